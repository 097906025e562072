package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIRealtimeSettingsExtension {
    public static final int REALTIME_SETTINGS_SERVICE_FIELD_NUMBER = 42;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIRealtimeSettingsProto.RealtimeSettingsService> realtimeSettingsService = GeneratedMessage.newFileScopedGeneratedExtension(GDIRealtimeSettingsProto.RealtimeSettingsService.class, GDIRealtimeSettingsProto.RealtimeSettingsService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(realtimeSettingsService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDIRealtimeSettingsExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\"GDIRealtimeSettingsExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0019GDIRealtimeSettings.proto:n\n\u0019realtime_settings_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018* \u0001(\u000b23.GDI.Proto.RealtimeSettings.RealtimeSettingsServiceB<\n\u001acom.garmin.proto.generatedB\u001cGDIRealtimeSettingsExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDIRealtimeSettingsProto.getDescriptor()});
        realtimeSettingsService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDIRealtimeSettingsProto.getDescriptor();
    }
}
