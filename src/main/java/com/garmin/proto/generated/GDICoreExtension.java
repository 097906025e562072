/*
 * Defines the coreService protobuf extension, which carries a GDICore.CoreService inside
 * GDISmartProto.Smart. At class load it is bound to a descriptor built from embedded data and the
 * GDISmartProto and GDICore descriptors.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDICoreExtension {
  public static final int CORE_SERVICE_FIELD_NUMBER = 13;
  
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDICore.CoreService> coreService = GeneratedMessage.newFileScopedGeneratedExtension(GDICore.CoreService.class, GDICore.CoreService.getDefaultInstance());
  
  /**
   * Built once per class load and never reassigned afterwards, though it is not declared final.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\026GDICoreExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\rGDICore.proto:I\n\fcore_service\022\026.GDI.Proto.Smart.Smart\030\r \001(\0132\033.GDI.Proto.Core.CoreServiceB0\n\032com.garmin.proto.generatedB\020GDICoreExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDICore.getDescriptor() });
  
  static {
    // Links the extension to the descriptor's first extension; this must come after the descriptor
    // field, which is why it runs in the static block.
    coreService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDICore.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    // A null registry throws NullPointerException.
    registry.add(coreService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDICoreExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
