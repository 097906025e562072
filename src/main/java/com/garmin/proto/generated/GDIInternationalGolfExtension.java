package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIInternationalGolfExtension {
    public static final int INTERNATIONAL_GOLF_SERVICE_FIELD_NUMBER = 5;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIInternationalGolf.InternationalGolfService> internationalGolfService = GeneratedMessage.newFileScopedGeneratedExtension(GDIInternationalGolf.InternationalGolfService.class, GDIInternationalGolf.InternationalGolfService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(internationalGolfService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDIInternationalGolfExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n#GDIInternationalGolfExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u001aGDIInternationalGolf.proto:q\n\u001ainternational_golf_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0005 \u0001(\u000b25.GDI.Proto.InternationalGolf.InternationalGolfServiceB=\n\u001acom.garmin.proto.generatedB\u001dGDIInternationalGolfExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDIInternationalGolf.getDescriptor()});
        internationalGolfService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDIInternationalGolf.getDescriptor();
    }
}
