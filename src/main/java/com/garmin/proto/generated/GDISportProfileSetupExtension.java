package com.garmin.proto.generated;

import com.garmin.proto.generated.GDISmartProto.Smart;
import com.garmin.proto.generated.GDISportProfileSetup.SportProfileSetupService;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;

public final class GDISportProfileSetupExtension {
    public static final int SPORT_PROFILE_SETUP_SERVICE_FIELD_NUMBER = 19;
    public static final GeneratedExtension<Smart, SportProfileSetupService> sportProfileSetupService;
    private static FileDescriptor descriptor;

    private GDISportProfileSetupExtension() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(sportProfileSetupService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n#GDISportProfileSetupExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u001aGDISportProfileSetup.proto:r\n\u001bsport_profile_setup_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0013 \u0001(\u000b25.GDI.Proto.SportProfileSetup.SportProfileSetupServiceB=\n\u001acom.garmin.proto.generatedB\u001dGDISportProfileSetupExtensionH\u0003"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{GDISmartProto.getDescriptor(), GDISportProfileSetup.getDescriptor()});
        sportProfileSetupService = GeneratedMessage.newFileScopedGeneratedExtension(SportProfileSetupService.class, SportProfileSetupService.getDefaultInstance());
        sportProfileSetupService.internalInit((FieldDescriptor) descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISportProfileSetup.getDescriptor();
    }
}
