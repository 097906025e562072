/*
 * Couples a GDIConnectIQHTTPProto.ConnectIQHTTPService payload to GDISmartProto.Smart as a
 * protobuf extension. The fields create the extension and build the descriptor, the static block
 * joins them, and registerAllExtensions exposes the extension to a registry.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIConnectIQHTTPExtension {
  public static final int CONNECT_IQ_HTTP_SERVICE_FIELD_NUMBER = 2;
  
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIConnectIQHTTPProto.ConnectIQHTTPService> connectIqHttpService = GeneratedMessage.newFileScopedGeneratedExtension(GDIConnectIQHTTPProto.ConnectIQHTTPService.class, GDIConnectIQHTTPProto.ConnectIQHTTPService.getDefaultInstance());
  
  /**
   * Calling getDescriptor on GDISmartProto and GDIConnectIQHTTPProto here initializes those
   * classes before this descriptor is built.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\037GDIConnectIQHTTPExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\026GDIConnectIQHTTP.proto:f\n\027connect_iq_http_service\022\026.GDI.Proto.Smart.Smart\030\002 \001(\0132-.GDI.Proto.ConnectIQHTTP.ConnectIQHTTPServiceB9\n\032com.garmin.proto.generatedB\031GDIConnectIQHTTPExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIConnectIQHTTPProto.getDescriptor() });
  
  static {
    // Placed after both field initializers because internalInit needs the built descriptor.
    connectIqHttpService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDIConnectIQHTTPProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    // Without this entry, parsing with this registry leaves the extension's bytes among Smart's
    // unknown fields.
    registry.add(connectIqHttpService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDIConnectIQHTTPExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
