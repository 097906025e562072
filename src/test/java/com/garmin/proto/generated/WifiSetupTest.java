/*
 * Checks that a WifiSetupDevice message holding scanned and stored access points, limits, a
 * credentials flag and one credential type survives protobuf encoding. Both tests share the
 * fixture from device(). The first test parses the bytes back through the generated parser and
 * checks the result field by field. The second test reads the same message through its descriptor
 * and re-encodes it as a DynamicMessage, so the generated view and the reflective view must agree
 * on values and bytes.
 */
package com.garmin.proto.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garmin.proto.generated.WifiSetup.Limits;
import com.garmin.proto.generated.WifiSetup.ScannedAccessPoint;
import com.garmin.proto.generated.WifiSetup.SecurityType;
import com.garmin.proto.generated.WifiSetup.ServerCredentialType;
import com.garmin.proto.generated.WifiSetup.StoredAccessPoint;
import com.garmin.proto.generated.WifiSetup.WifiSetupDevice;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import java.util.Collections;
import org.junit.Test;

public class WifiSetupTest {
    /**
     * Sets five top-level fields: the two repeated access-point lists, limits, needs_credentials
     * and one credential type. The descriptor test asserts that getAllFields counts exactly these
     * five.
     */
    private static WifiSetupDevice device() {
        return WifiSetupDevice.newBuilder()
                .addScannedAps(ScannedAccessPoint.newBuilder().setSsid("home").setSecurityType(SecurityType.WPA2)
                        .setMacAddress(ByteString.copyFrom(new byte[]{1, 2, 3, 4, 5, 6})).setSignalStrength(-60))
                .addStoredAps(StoredAccessPoint.newBuilder().setSsid("office").setSecurityType(SecurityType.WPA)
                        .setPasswordLen(8).setPasswordIsHex(false).setFavorite(true))
                .mergeLimits(Limits.newBuilder().setMaxAccessPoints(10).setMaxFavorites(3).build())
                .setNeedsCredentials(true)
                .addCredentialsTypes(ServerCredentialType.CONNECT_OAUTH1)
                .build();
    }

    @Test
    public void deviceRoundTripKeepsEveryField() throws Exception {
        WifiSetupDevice sent = device();
        WifiSetupDevice back = WifiSetupDevice.parser().parseFrom(sent.toByteArray());
        // Message equality already covers every field. The checks below pin single values: the
        // negative signal strength, a nested limit and the repeated enum.
        assertEquals(sent, back);
        assertEquals("home", back.getScannedAps(0).getSsid());
        assertEquals(-60, back.getScannedAps(0).getSignalStrength());
        assertEquals("office", back.getStoredAps(0).getSsid());
        assertEquals(10, back.getLimits().getMaxAccessPoints());
        // Checking hasNeedsCredentials as well tells a field set to true apart from an unset one
        // that reads as the default.
        assertTrue(back.hasNeedsCredentials() && back.getNeedsCredentials());
        assertEquals(Collections.singletonList(ServerCredentialType.CONNECT_OAUTH1), back.getCredentialsTypesList());
    }

    @Test
    public void descriptorViewReadsTheSameValuesAndWireForm() throws Exception {
        WifiSetupDevice sent = device();
        Descriptors.Descriptor type = WifiSetupDevice.getDescriptor();
        assertEquals(5, sent.getAllFields().size());
        assertEquals(sent.getLimits(), sent.getField(type.findFieldByName("limits")));
        assertEquals(true, sent.getField(type.findFieldByName("needs_credentials")));
        // Reflection returns a repeated enum element as its EnumValueDescriptor, not as the
        // generated constant, so the expected value is converted first.
        assertEquals(ServerCredentialType.CONNECT_OAUTH1.getValueDescriptor(),
                sent.getRepeatedField(type.findFieldByName("credentials_types"), 0));
        // A message read and written through the descriptor alone gives back the same bytes.
        byte[] bytes = sent.toByteArray();
        assertArrayEquals(bytes, DynamicMessage.parseFrom(type, bytes).toByteArray());
    }
}
