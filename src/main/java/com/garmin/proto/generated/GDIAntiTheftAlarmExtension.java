/*
 * Defines one protobuf extension that carries a GDIAntiTheftAlarmProto.AntiTheftAlarmService
 * inside a GDISmartProto.Smart message. At class load it binds the extension to a descriptor built
 * from embedded serialized data, and it lets callers add the extension to a registry.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIAntiTheftAlarmExtension {
  public static final int ANTI_THEFT_ALARM_SERVICE_FIELD_NUMBER = 26;
  
  /**
   * Starts without a descriptor; the static block below supplies one through internalInit.
   */
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIAntiTheftAlarmProto.AntiTheftAlarmService> antiTheftAlarmService = GeneratedMessage.newFileScopedGeneratedExtension(GDIAntiTheftAlarmProto.AntiTheftAlarmService.class, GDIAntiTheftAlarmProto.AntiTheftAlarmService.getDefaultInstance());
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n GDIAntiTheftAlarmExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\027GDIAntiTheftAlarm.proto:i\n\030anti_theft_alarm_service\022\026.GDI.Proto.Smart.Smart\030\032 \001(\0132/.GDI.Proto.AntiTheftAlarm.AntiTheftAlarmServiceB:\n\032com.garmin.proto.generatedB\032GDIAntiTheftAlarmExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIAntiTheftAlarmProto.getDescriptor() });
  
  static {
    // Static initializers run in textual order, so descriptor is already built here; if it held no
    // extension, get(0) would throw and class loading would fail.
    antiTheftAlarmService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDIAntiTheftAlarmProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(antiTheftAlarmService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast picks the Lite overload; without it this call would resolve to itself and recurse.
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDIAntiTheftAlarmExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
