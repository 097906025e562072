package com.garmin.proto.generated;

public final class GDIWaypointTransferExtension {
   private GDIWaypointTransferExtension() {}
   public static final int WAY_POINT_TRANSFER_SERVICE_FIELD_NUMBER = 23;
   public static final
     com.google.protobuf.GeneratedMessage.GeneratedExtension<
       com.garmin.proto.generated.GDISmartProto.Smart,
       com.garmin.proto.generated.GDIWaypointTransferProto.WaypointTransferService> wayPointTransferService = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.garmin.proto.generated.GDIWaypointTransferProto.WaypointTransferService.class,
        com.garmin.proto.generated.GDIWaypointTransferProto.WaypointTransferService.getDefaultInstance());
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(wayPointTransferService);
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
      "\"GDIWaypointTransferExtension.proto\u0012\u000fGDI.Pro" +
      "to.Smart\u001a\u000eGDISmart.proto\u001a\u0019GDIWayp" +
      "ointTransfer.proto:o\n" +
      "\u001away_point_transfer_service\u0012\u0016.GDI.Proto.Sma" +
      "rt.Smart\u0018\u0017 \u0001(\u000b23.GDI.Proto.Waypo" +
      "intTransfer.WaypointTransferServiceB<\n" +
      "\u001acom.garmin.proto.generatedB\u001cGDIWaypointTr" +
      "ansferExtensionH\u0003"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.garmin.proto.generated.GDISmartProto.getDescriptor(),
          com.garmin.proto.generated.GDIWaypointTransferProto.getDescriptor(),
        });
    wayPointTransferService.internalInit(descriptor.getExtensions().get(0));
    com.garmin.proto.generated.GDISmartProto.getDescriptor();
    com.garmin.proto.generated.GDIWaypointTransferProto.getDescriptor();
  }
}
