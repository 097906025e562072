package com.garmin.proto.generated;

public final class GDIXeroChronographExtension {
   private GDIXeroChronographExtension() {}
   public static final int XERO_CHRONOGRAPH_SERVICE_FIELD_NUMBER = 48;
   public static final
     com.google.protobuf.GeneratedMessage.GeneratedExtension<
       com.garmin.proto.generated.GDISmartProto.Smart,
       com.garmin.proto.generated.GDIXeroChronographProto.Service> xeroChronographService = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.garmin.proto.generated.GDIXeroChronographProto.Service.class,
        com.garmin.proto.generated.GDIXeroChronographProto.Service.getDefaultInstance());
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(xeroChronographService);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n" +
      "!GDIXeroChronographExtension.proto\u0012\u000fGDI.Pr" +
      "oto.Smart\u001a\u000eGDISmart.proto\u001a\u0018GDIX" +
      "eroChronograph.proto:\\\n" +
      "\u0018xero_chronograph_service\u0012\u0016.GDI.Proto.S" +
      "mart.Smart\u00180 \u0001(\u000b2\".GDI.Proto.XeroCh" +
      "ronograph.ServiceB;\n" +
      "\u001acom.garmin.proto.generatedB\u001bGDIXeroChrono" +
      "graphExtensionH\u0003"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.garmin.proto.generated.GDISmartProto.getDescriptor(),
          com.garmin.proto.generated.GDIXeroChronographProto.getDescriptor(),
        });
    xeroChronographService.internalInit(descriptor.getExtensions().get(0));
    com.garmin.proto.generated.GDISmartProto.getDescriptor();
    com.garmin.proto.generated.GDIXeroChronographProto.getDescriptor();
  }
}
