/*
 * Defines a protobuf extension that places a
 * GDIConnectIQAppSettingsProto.ConnectIQAppSettingsService in a GDISmartProto.Smart message. Class
 * initialization builds the descriptor and then completes the extension. Callers pass a registry
 * to registerAllExtensions so that parsing recognizes the extension.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIConnectIQAppSettingsExtension {
  public static final int CONNECT_IQ_APP_SETTINGS_SERVICE_FIELD_NUMBER = 4;
  
  /**
   * The type arguments fix Smart as the containing message and ConnectIQAppSettingsService as the
   * value; the default instance is what a read returns when the extension is absent.
   */
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIConnectIQAppSettingsProto.ConnectIQAppSettingsService> connectIqAppSettingsService = GeneratedMessage.newFileScopedGeneratedExtension(GDIConnectIQAppSettingsProto.ConnectIQAppSettingsService.class, GDIConnectIQAppSettingsProto.ConnectIQAppSettingsService.getDefaultInstance());
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n&GDIConnectIQAppSettingsExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\035GDIConnectIQAppSettings.proto:|\n\037connect_iq_app_settings_service\022\026.GDI.Proto.Smart.Smart\030\004 \001(\0132;.GDI.Proto.ConnectIQAppSettings.ConnectIQAppSettingsServiceB@\n\032com.garmin.proto.generatedB GDIConnectIQAppSettingsExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIConnectIQAppSettingsProto.getDescriptor() });
  
  static {
    // Index 0 takes the first extension the descriptor defines; an empty list would throw
    // IndexOutOfBoundsException and abort class loading.
    connectIqAppSettingsService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDIConnectIQAppSettingsProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(connectIqAppSettingsService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The widening cast selects the Lite overload, avoiding self-recursion.
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDIConnectIQAppSettingsExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
