package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDILaunchMonitorExtension {
    public static final int LAUNCH_MONITOR_SERVICE_FIELD_NUMBER = 38;
    /**
     * <code>extend .GDI.Proto.Smart.Smart { ... }</code>
     **/
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDILaunchMonitorProto.Service> launchMonitorService = GeneratedMessage.newFileScopedGeneratedExtension(GDILaunchMonitorProto.Service.class, GDILaunchMonitorProto.Service.getDefaultInstance());
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(launchMonitorService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private GDILaunchMonitorExtension() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001fGDILaunchMonitorExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0016GDILaunchMonitor.proto:X\n\u0016launch_monitor_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018& \u0001(\u000b2 .GDI.Proto.LaunchMonitor.ServiceB9\n\u001acom.garmin.proto.generatedB\u0019GDILaunchMonitorExtensionH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDISmartProto.getDescriptor(), GDILaunchMonitorProto.getDescriptor()});
        launchMonitorService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDILaunchMonitorProto.getDescriptor();
    }
}
