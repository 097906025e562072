package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDINavigationSyncExtension {
    public static final int NAVIGATION_SYNC_SERVICE_FIELD_NUMBER = 40;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDINavigationSyncProto.Service> navigationSyncService = GeneratedMessage.newFileScopedGeneratedExtension(GDINavigationSyncProto.Service.class, GDINavigationSyncProto.Service.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(navigationSyncService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDINavigationSyncExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n GDINavigationSyncExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0017GDINavigationSync.proto:Z\n\u0017navigation_sync_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018( \u0001(\u000b2!.GDI.Proto.NavigationSync.ServiceB:\n\u001acom.garmin.proto.generatedB\u001aGDINavigationSyncExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDINavigationSyncProto.getDescriptor()});
        navigationSyncService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDINavigationSyncProto.getDescriptor();
    }
}
