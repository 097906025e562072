package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDISaMDExtension {
    public static final int SAMD_SERVICE_FIELD_NUMBER = 39;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDISaMD.Service> samdService = GeneratedMessage.newFileScopedGeneratedExtension(GDISaMD.Service.class, GDISaMD.Service.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(samdService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDISaMDExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0016GDISaMDExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\rGDISaMD.proto:E\n\fsamd_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018' \u0001(\u000b2\u0017.GDI.Proto.SaMD.ServiceB0\n\u001acom.garmin.proto.generatedB\u0010GDISaMDExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDISaMD.getDescriptor()});
        samdService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISaMD.getDescriptor();
    }
}
