package com.garmin.proto.generated;

import com.garmin.proto.generated.GDISmartProto.Smart;
import com.garmin.proto.generated.GDISwitcherProto.Switcher;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;

public final class GDISwitcherExtension {
    public static final int SWITCHER_FIELD_NUMBER = 37;
    public static final GeneratedExtension<Smart, Switcher> switcher;
    private static FileDescriptor descriptor;

    private GDISwitcherExtension() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(switcher);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001aGDISwitcherExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u0011GDISwitcher.proto:F\n\bswitcher\u0012\u0016.GDI.Proto.Smart.Smart\u0018% \u0001(\u000b2\u001c.GDI.Proto.Switcher.SwitcherB4\n\u001acom.garmin.proto.generatedB\u0014GDISwitcherExtensionH\u0003"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{GDISmartProto.getDescriptor(), GDISwitcherProto.getDescriptor()});
        switcher = GeneratedMessage.newFileScopedGeneratedExtension(Switcher.class, Switcher.getDefaultInstance());
        switcher.internalInit((FieldDescriptor) descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDISwitcherProto.getDescriptor();
    }
}
