package com.garmin.proto.generated;

public final class GDIWifiSetupExtension {
   private GDIWifiSetupExtension() {}
   public static final int WIFI_SETUP_SERVICE_FIELD_NUMBER = 11;
   public static final
     com.google.protobuf.GeneratedMessage.GeneratedExtension<
       com.garmin.proto.generated.GDISmartProto.Smart,
       com.garmin.proto.generated.GDIWifiSetup.WifiSetupService> wifiSetupService = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.garmin.proto.generated.GDIWifiSetup.WifiSetupService.class,
        com.garmin.proto.generated.GDIWifiSetup.WifiSetupService.getDefaultInstance());
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(wifiSetupService);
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
      "\u001bGDIWifiSetupExtension.proto\u0012\u000fGDI.Proto." +
      "Smart\u001a\u000eGDISmart.proto\u001a\u0012GDIWifiS" +
      "etup.proto:Y\n" +
      "\u0012wifi_setup_service\u0012\u0016.GDI.Proto.Smart" +
      ".Smart\u0018\u000b \u0001(\u000b2%.GDI.Proto.WifiSe" +
      "tup.WifiSetupServiceB5\n" +
      "\u001acom.garmin.proto.generatedB\u0015GDIWifiSetupE" +
      "xtensionH\u0003"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.garmin.proto.generated.GDISmartProto.getDescriptor(),
          com.garmin.proto.generated.GDIWifiSetup.getDescriptor(),
        });
    wifiSetupService.internalInit(descriptor.getExtensions().get(0));
    com.garmin.proto.generated.GDISmartProto.getDescriptor();
    com.garmin.proto.generated.GDIWifiSetup.getDescriptor();
  }
}
