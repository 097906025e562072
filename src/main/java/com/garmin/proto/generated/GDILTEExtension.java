package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDILTEExtension {
    public static final int LTE_SERVICE_FIELD_NUMBER = 25;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDILTEProto.LTEService> lteService = GeneratedMessage.newFileScopedGeneratedExtension(GDILTEProto.LTEService.class, GDILTEProto.LTEService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(lteService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDILTEExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0015GDILTEExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\fGDILTE.proto:F\n\u000blte_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0019 \u0001(\u000b2\u0019.GDI.Proto.LTE.LTEServiceB/\n\u001acom.garmin.proto.generatedB\u000fGDILTEExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDILTEProto.getDescriptor()});
        lteService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDILTEProto.getDescriptor();
    }
}
