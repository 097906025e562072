/*
 * Exposes credentialsService, a protobuf extension whose value is a
 * GDICredentials.CredentialsService inside a GDISmartProto.Smart message. Class initialization
 * completes it against a descriptor built from embedded data, and registerAllExtensions adds it to
 * a caller's registry.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDICredentialsExtension {
  public static final int CREDENTIALS_SERVICE_FIELD_NUMBER = 27;
  
  /**
   * When a Smart message lacks this extension, reading it yields this default instance.
   */
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDICredentials.CredentialsService> credentialsService = GeneratedMessage.newFileScopedGeneratedExtension(GDICredentials.CredentialsService.class, GDICredentials.CredentialsService.getDefaultInstance());
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\035GDICredentialsExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\024GDICredentials.proto:^\n\023credentials_service\022\026.GDI.Proto.Smart.Smart\030\033 \001(\0132).GDI.Proto.Credentials.CredentialsServiceB7\n\032com.garmin.proto.generatedB\027GDICredentialsExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDICredentials.getDescriptor() });
  
  static {
    // Runs right after descriptor exists, completing the extension before any caller can reach it.
    credentialsService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDICredentials.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(credentialsService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast sends the call to the Lite overload, which performs the add.
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDICredentialsExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    // Returns the same instance on every call.
    return descriptor;
  }
}
