package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDISimpleSetupExtension {
    public static final int SIMPLE_SETUP_SERVICE_FIELD_NUMBER = 36;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDISimpleSetup.SimpleSetupService> simpleSetupService = GeneratedMessage.newFileScopedGeneratedExtension(GDISimpleSetup.SimpleSetupService.class, GDISimpleSetup.SimpleSetupService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(simpleSetupService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDISimpleSetupExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001dGDISimpleSetupExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0014GDISimpleSetup.proto:_\n\u0014simple_setup_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018$ \u0001(\u000b2).GDI.Proto.SimpleSetup.SimpleSetupServiceB7\n\u001acom.garmin.proto.generatedB\u0017GDISimpleSetupExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDISimpleSetup.getDescriptor()});
        simpleSetupService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISimpleSetup.getDescriptor();
    }
}
