package com.garmin.proto.generated;

public final class GDIWindExtension {
   private GDIWindExtension() {}
   public static final int WIND_SERVICE_FIELD_NUMBER = 35;
   public static final
     com.google.protobuf.GeneratedMessage.GeneratedExtension<
       com.garmin.proto.generated.GDISmartProto.Smart,
       com.garmin.proto.generated.GDIWind.WindService> windService = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.garmin.proto.generated.GDIWind.WindService.class,
        com.garmin.proto.generated.GDIWind.WindService.getDefaultInstance());
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(windService);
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
      "\u0016GDIWindExtension.proto\u0012\u000fGDI.Proto.Smar" +
      "t\u001a\u000eGDISmart.proto\u001a\rGDIWind.proto:I" +
      "\n" +
      "\fwind_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018" +
      "# \u0001(\u000b2\u001b.GDI.Proto.Wind.WindServiceB0\n" +
      "\u001acom.garmin.proto.generatedB\u0010GDIWindExtensi" +
      "onH\u0003"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.garmin.proto.generated.GDISmartProto.getDescriptor(),
          com.garmin.proto.generated.GDIWind.getDescriptor(),
        });
    windService.internalInit(descriptor.getExtensions().get(0));
    com.garmin.proto.generated.GDISmartProto.getDescriptor();
    com.garmin.proto.generated.GDIWind.getDescriptor();
  }
}
