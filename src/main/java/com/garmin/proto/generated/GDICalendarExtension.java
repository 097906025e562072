/*
 * Declares the calendarEventsService extension, which holds a GDICalendarProto.CalendarService in
 * a GDISmartProto.Smart message. During class initialization it is tied to a descriptor assembled
 * from serialized data and two dependency descriptors.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDICalendarExtension {
  /**
   * Exposed for callers; this class never reads it.
   */
  public static final int CALENDAR_EVENTS_SERVICE_FIELD_NUMBER = 1;
  
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDICalendarProto.CalendarService> calendarEventsService = GeneratedMessage.newFileScopedGeneratedExtension(GDICalendarProto.CalendarService.class, GDICalendarProto.CalendarService.getDefaultInstance());
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\032GDICalendarExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\021GDICalendar.proto:\\\n\027calendar_events_service\022\026.GDI.Proto.Smart.Smart\030\001 \001(\0132#.GDI.Proto.Calendar.CalendarServiceB4\n\032com.garmin.proto.generatedB\024GDICalendarExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDICalendarProto.getDescriptor() });
  
  static {
    calendarEventsService.internalInit(descriptor.getExtensions().get(0));
    // These calls discard their results; the dependency descriptors were already built when
    // descriptor was initialized.
    GDISmartProto.getDescriptor();
    GDICalendarProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(calendarEventsService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  /**
   * Private so the class, which holds only static members, cannot be instantiated.
   */
  private GDICalendarExtension() {}
  
  /**
   * Returns the same descriptor instance on every call, built once during class initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
