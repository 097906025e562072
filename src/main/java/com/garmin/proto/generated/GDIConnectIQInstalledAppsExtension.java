/*
 * Makes a GDIConnectIQInstalledApps.ConnectIQInstalledAppsService available as a protobuf
 * extension of GDISmartProto.Smart. During class loading the extension object, the descriptor and
 * the static block are set up in that order. After that, registerAllExtensions can hand the
 * extension to a registry.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIConnectIQInstalledAppsExtension {
  public static final int CONNECT_IQ_INSTALLED_APPS_SERVICE_FIELD_NUMBER = 3;
  
  /**
   * Holds no descriptor until internalInit runs in the static block.
   */
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIConnectIQInstalledApps.ConnectIQInstalledAppsService> connectIqInstalledAppsService = GeneratedMessage.newFileScopedGeneratedExtension(GDIConnectIQInstalledApps.ConnectIQInstalledAppsService.class, GDIConnectIQInstalledApps.ConnectIQInstalledAppsService.getDefaultInstance());
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n(GDIConnectIQInstalledAppsExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\037GDIConnectIQInstalledApps.proto:\202\001\n!connect_iq_installed_apps_service\022\026.GDI.Proto.Smart.Smart\030\003 \001(\0132?.GDI.Proto.ConnectIQInstalledApps.ConnectIQInstalledAppsServiceBB\n\032com.garmin.proto.generatedB\"GDIConnectIQInstalledAppsExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIConnectIQInstalledApps.getDescriptor() });
  
  static {
    connectIqInstalledAppsService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    // The result is discarded; GDIConnectIQInstalledApps was already initialized while descriptor
    // was being built.
    GDIConnectIQInstalledApps.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(connectIqInstalledAppsService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    // Both overloads end at the same registry.add; the cast keeps this call from resolving back to
    // this method.
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  /**
   * Blocks instantiation; all access is static.
   */
  private GDIConnectIQInstalledAppsExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
