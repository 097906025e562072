package com.garmin.proto.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class SmartExtensionsTest {
    /**
     * Only Core and FileAccess are registered. Any other service on a Smart parsed with this
     * registry stays an unknown field.
     */
    private static ExtensionRegistry registry() {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        GDICoreExtension.registerAllExtensions(registry);
        GDIFileAccessExtension.registerAllExtensions(registry);
        return registry;
    }

    @Test
    public void capabilityRequestAndResponseRoundTrip() throws Exception {
        GDISmartProto.Smart request = GDISmartProto.Smart.newBuilder()
                .setExtension(GDICoreExtension.coreService, GDICore.CoreService.newBuilder()
                        .setFeatureCapabilitiesRequest(GDICore.FeatureCapabilitiesRequest.newBuilder().setVersion(1))
                        .build())
                .build();
        GDISmartProto.Smart parsed = GDISmartProto.Smart.parseFrom(request.toByteArray(), registry());
        assertTrue(parsed.hasExtension(GDICoreExtension.coreService));
        assertEquals(1, parsed.getExtension(GDICoreExtension.coreService).getFeatureCapabilitiesRequest().getVersion());
        // field 13 of Smart, length-delimited: tag byte (13 << 3) | 2
        assertEquals((13 << 3) | 2, request.toByteArray()[0]);

        GDICore.CoreService response = GDICore.CoreService.newBuilder()
                .setFeatureCapabilitiesResponse(GDICore.FeatureCapabilitiesResponse.newBuilder()
                        .setVersion(2).setGuidStatus(GDICore.FeatureCapabilitiesResponse.GuidStatus.INVALID))
                .build();
        // No registry here: CoreService is parsed directly and its response is a plain field, not
        // an extension.
        GDICore.CoreService back = GDICore.CoreService.parseFrom(response.toByteString());
        assertEquals(GDICore.FeatureCapabilitiesResponse.GuidStatus.INVALID, back.getFeatureCapabilitiesResponse().getGuidStatus());
    }

    @Test
    public void fileListRequestRoundTripAndUnregisteredExtensionStaysUnknown() throws Exception {
        GDIFileAccess.ItemListRequest.Builder list = GDIFileAccess.ItemListRequest.newBuilder()
                .setTransactionId(7)
                .addGetFlags(GDIDataTypes.UUID.newBuilder().setMostSignificant(1).setLeastSignificant(2))
                .addIncludedDataTypes(GDIFileAccess.DataType.newBuilder()
                        .setFormat(GDIFileAccess.DataType.Format.GDXML_DATA_TYPE).setGdxmlString("FIT_TYPE_4"));
        GDISmartProto.Smart smart = GDISmartProto.Smart.newBuilder()
                .setExtension(GDIFileAccessExtension.fileAccessService,
                        GDIFileAccess.Service.newBuilder().setItemListRequest(list).build())
                .build();
        byte[] bytes = smart.toByteArray();

        GDIFileAccess.ItemListRequest back = GDISmartProto.Smart.parseFrom(bytes, registry())
                .getExtension(GDIFileAccessExtension.fileAccessService).getItemListRequest();
        // Message equality covers every set field, including the repeated flags and data types.
        assertEquals(list.build(), back);
        assertEquals("FIT_TYPE_4", back.getIncludedDataTypes(0).getGdxmlString());

        // without the registry the service is kept only as an unknown field
        GDISmartProto.Smart bare = GDISmartProto.Smart.parseFrom(bytes);
        assertFalse(bare.hasExtension(GDIFileAccessExtension.fileAccessService));
        // Unknown fields are written back byte for byte, so a Smart parsed without the registry
        // can be forwarded without losing the service.
        assertEquals(ByteString.copyFrom(bytes), bare.toByteString());
    }

    @Test
    public void everySmartExtensionLinksToItsServiceSchema() throws Exception {
        // A new extension file is checked only once its name is added here.
        String[] names = {"GDIAntiTheftAlarmExtension", "GDIAudioPromptsExtension", "GDICalendarExtension",
                "GDIConnectIQAppSettingsExtension", "GDIConnectIQHTTPExtension", "GDIConnectIQInstalledAppsExtension",
                "GDICoreExtension", "GDICredentialsExtension", "GDIDataTransferExtension", "GDIFileAccessExtension",
                "GDIInternationalGolfExtension", "GDIKidDeviceExtension", "GDILTEExtension", "GDILaunchMonitorExtension",
                "GDILiveTrackExtension", "GDILiveTrackMessagingExtension", "GDINavigationSyncExtension",
                "GDIRealtimeSettingsExtension", "GDISaMDExtension", "GDISimpleSetupExtension",
                "GDISmsNotificationExtension", "GDISportProfileSetupExtension", "GDISwingSensorExtension",
                "GDISwitcherExtension", "GDIWaypointTransferExtension", "GDIWifiSetupExtension", "GDIWindExtension",
                "GDIXeroChronographExtension", "ToystoreProtoExtension"};
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Set<Integer> numbers = new HashSet<>();
        for (String name : names) {
            Class<?> c = Class.forName("com.garmin.proto.generated." + name);
            Method register = c.getMethod("registerAllExtensions", ExtensionRegistry.class);
            // The static method is invoked with a null receiver.
            register.invoke(null, registry);
            com.google.protobuf.Descriptors.FileDescriptor fd =
                    (com.google.protobuf.Descriptors.FileDescriptor) c.getMethod("getDescriptor").invoke(null);
            // Each file is expected to declare its Smart extension first. A file with no
            // extensions throws here instead of failing an assertion.
            com.google.protobuf.Descriptors.FieldDescriptor ext = fd.getExtensions().get(0);
            assertEquals(name, GDISmartProto.Smart.getDescriptor(), ext.getContainingType());
            // HashSet.add returns false on a duplicate: two services on one Smart field number
            // would clash once both are registered.
            assertTrue(name + " reuses field " + ext.getNumber(), numbers.add(ext.getNumber()));
            // If the number is not registered, findExtensionByNumber gives null and this throws a
            // NullPointerException.
            assertEquals(name, ext, registry.findExtensionByNumber(GDISmartProto.Smart.getDescriptor(), ext.getNumber()).descriptor);
        }
    }
}
