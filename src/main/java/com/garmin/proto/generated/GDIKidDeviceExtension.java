package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIKidDeviceExtension {
    public static final int KID_DEVICE_SERVICE_FIELD_NUMBER = 41;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIKidDevice.KidDeviceService> kidDeviceService = GeneratedMessage.newFileScopedGeneratedExtension(GDIKidDevice.KidDeviceService.class, GDIKidDevice.KidDeviceService.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(kidDeviceService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDIKidDeviceExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001bGDIKidDeviceExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0012GDIKidDevice.proto:Y\n\u0012kid_device_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018) \u0001(\u000b2%.GDI.Proto.KidDevice.KidDeviceServiceB5\n\u001acom.garmin.proto.generatedB\u0015GDIKidDeviceExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDIKidDevice.getDescriptor()});
        kidDeviceService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDIKidDevice.getDescriptor();
    }
}
