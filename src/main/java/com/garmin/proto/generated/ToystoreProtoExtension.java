package com.garmin.proto.generated;

public final class ToystoreProtoExtension {
   private ToystoreProtoExtension() {}
   public static final int TOYSTORE_SERVICE_FIELD_NUMBER = 44;
   public static final
     com.google.protobuf.GeneratedMessage.GeneratedExtension<
       com.garmin.proto.generated.GDISmartProto.Smart,
       com.garmin.proto.generated.ToystoreProto.ToystoreService> toystoreService = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.garmin.proto.generated.ToystoreProto.ToystoreService.class,
        com.garmin.proto.generated.ToystoreProto.ToystoreService.getDefaultInstance());
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(toystoreService);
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
      "\u001aGDIToystoreExtension.proto\u0012\u000fGDI.Proto" +
      ".Smart\u001a\u000eGDISmart.proto\u001a\u0011GDIToys" +
      "tore.proto:U\n" +
      "\u0010toystore_service\u0012\u0016.GDI.Proto.Smart.Sma" +
      "rt\u0018, \u0001(\u000b2#.GDI.Proto.Toystore.Toyst" +
      "oreServiceB6\n" +
      "\u001acom.garmin.proto.generatedB\u0016ToystoreProtoE" +
      "xtensionH\u0003"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.garmin.proto.generated.GDISmartProto.getDescriptor(),
          com.garmin.proto.generated.ToystoreProto.getDescriptor(),
        });
    toystoreService.internalInit(descriptor.getExtensions().get(0));
    com.garmin.proto.generated.GDISmartProto.getDescriptor();
    com.garmin.proto.generated.ToystoreProto.getDescriptor();
  }
}
