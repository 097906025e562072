package com.garmin.proto.generated;

import com.garmin.proto.generated.GDISmartProto.Smart;
import com.garmin.proto.generated.GDISwingSensor.SwingSensorService;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;

public final class GDISwingSensorExtension {
    public static final int SWING_SENSOR_SERVICE_FIELD_NUMBER = 6;
    public static final GeneratedExtension<Smart, SwingSensorService> swingSensorService;
    private static FileDescriptor descriptor;

    private GDISwingSensorExtension() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(swingSensorService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001dGDISwingSensorExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0014GDISwingSensor.proto:_\n\u0014swing_sensor_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0006 \u0001(\u000b2).GDI.Proto.SwingSensor.SwingSensorServiceB7\n\u001acom.garmin.proto.generatedB\u0017GDISwingSensorExtensionH\u0003"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{GDISmartProto.getDescriptor(), GDISwingSensor.getDescriptor()});
        swingSensorService = GeneratedMessage.newFileScopedGeneratedExtension(SwingSensorService.class, SwingSensorService.getDefaultInstance());
        swingSensorService.internalInit((FieldDescriptor) descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISwingSensor.getDescriptor();
    }
}
