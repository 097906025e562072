/*
 * Declares the dataTransferService protobuf extension, which stores a
 * GDIDataTransferProto.DataTransferService in a GDISmartProto.Smart message. It is wired to a
 * descriptor assembled during class loading so that callers can register it for parsing.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIDataTransferExtension {
  /**
   * A public constant that this class itself never reads.
   */
  public static final int DATA_TRANSFER_SERVICE_FIELD_NUMBER = 7;
  
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIDataTransferProto.DataTransferService> dataTransferService = GeneratedMessage.newFileScopedGeneratedExtension(GDIDataTransferProto.DataTransferService.class, GDIDataTransferProto.DataTransferService.getDefaultInstance());
  
  /**
   * Field order matters: dataTransferService is created above, this descriptor next, and only then
   * does the static block join them.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\036GDIDataTransferExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\025GDIDataTransfer.proto:b\n\025data_transfer_service\022\026.GDI.Proto.Smart.Smart\030\007 \001(\0132+.GDI.Proto.DataTransfer.DataTransferServiceB8\n\032com.garmin.proto.generatedB\030GDIDataTransferExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIDataTransferProto.getDescriptor() });
  
  static {
    dataTransferService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDIDataTransferProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    // Parsing with a registry that lacks this entry leaves the extension's bytes as unknown fields
    // of Smart.
    registry.add(dataTransferService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  /**
   * Private and empty, so no instances exist.
   */
  private GDIDataTransferExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
