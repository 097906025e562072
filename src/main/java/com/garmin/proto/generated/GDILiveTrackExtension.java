package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDILiveTrackExtension {
    public static final int LIVE_TRACK_SERVICE_FIELD_NUMBER = 21;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDILiveTrackProto.LiveTrackService> liveTrackService = GeneratedMessage.newFileScopedGeneratedExtension(GDILiveTrackProto.LiveTrackService.class, GDILiveTrackProto.LiveTrackService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(liveTrackService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDILiveTrackExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001bGDILiveTrackExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0012GDILiveTrack.proto:Y\n\u0012live_track_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0015 \u0001(\u000b2%.GDI.Proto.LiveTrack.LiveTrackServiceB5\n\u001acom.garmin.proto.generatedB\u0015GDILiveTrackExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDILiveTrackProto.getDescriptor()});
        liveTrackService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDILiveTrackProto.getDescriptor();
    }
}
