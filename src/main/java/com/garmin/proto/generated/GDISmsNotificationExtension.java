package com.garmin.proto.generated;

import com.garmin.proto.generated.GDISmartProto.Smart;
import com.garmin.proto.generated.GDISmsNotificationProto.SmsNotificationService;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;

public final class GDISmsNotificationExtension {
    public static final int SMS_NOTIFICATION_SERVICE_FIELD_NUMBER = 16;
    public static final GeneratedExtension<Smart, SmsNotificationService> smsNotificationService;
    private static FileDescriptor descriptor;

    private GDISmsNotificationExtension() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(smsNotificationService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n!GDISmsNotificationExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0018GDISmsNotification.proto:k\n\u0018sms_notification_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0010 \u0001(\u000b21.GDI.Proto.SmsNotification.SmsNotificationServiceB;\n\u001acom.garmin.proto.generatedB\u001bGDISmsNotificationExtensionH\u0003"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{GDISmartProto.getDescriptor(), GDISmsNotificationProto.getDescriptor()});
        smsNotificationService = GeneratedMessage.newFileScopedGeneratedExtension(SmsNotificationService.class, SmsNotificationService.getDefaultInstance());
        smsNotificationService.internalInit((FieldDescriptor) descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISmsNotificationProto.getDescriptor();
    }
}
