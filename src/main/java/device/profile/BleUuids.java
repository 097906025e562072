package device.profile;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Shared GATT service and characteristic UUID constants, plus a filter that keeps the services
 * this profile recognises.
 */
public abstract class BleUuids {
    public static final UUID MULTI_LINK_SERVICE = UUID.fromString("6A4E3E10-667B-11E3-949A-0800200C9A66");

    public static final UUID SERVICE_FE1F = UUID.fromString("0000FE1F-0000-1000-8000-00805f9b34fb");

    public static final UUID MULTI_LINK_CONTROL = UUID.fromString("6A4E4350-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_9B01 = UUID.fromString("9B012401-BC30-CE9A-E111-0F67E491ABDE");

    public static final UUID CHAR_2401 = UUID.fromString("6A4E2401-667B-11E3-949A-0800200C9A66");
    /* The dedicated GFDI service; a device that has it does not run GFDI over Multi-Link. */
    public static final UUID GFDI_MULTI_LINK_PLACEHOLDER_UUID = CHAR_2401;
    public static final UUID CHAR_DF33 = UUID.fromString("DF334C80-E6A7-D082-274D-78FC66F85E16");
    public static final UUID CHAR_4ACB = UUID.fromString("4ACBCD28-7425-868E-F447-915C8F00D0CB");
    public static final UUID CHAR_4C80 = UUID.fromString("6A4E4C80-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_CD28 = UUID.fromString("6A4ECD28-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_564B = UUID.fromString("6A4E564B-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_2403 = UUID.fromString("6A4E2403-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_564C = UUID.fromString("6A4E564C-667B-11E3-949A-0800200C9A66");
    /**
     * When a peer advertises this UUID, filterUuids keeps every UUID it was given.
     */
    private static final UUID LEGACY_UUID = UUID.fromString("00001001-7791-11E2-9452-F23C91AEC05E");
    public static final UUID CHAR_16AA = UUID.fromString("16AA8022-3769-4C74-A755-877DDE3A2930");
    /**
     * Same value as CHAR_DF33, so comparisons against either constant match the same
     * characteristic.
     */
    public static final UUID CHAR_DF33_ALT = UUID.fromString("DF334C80-E6A7-D082-274D-78FC66F85E16");
    /**
     * Same value as CHAR_4ACB, so comparisons against either constant match the same
     * characteristic.
     */
    public static final UUID CHAR_4ACB_ALT = UUID.fromString("4ACBCD28-7425-868E-F447-915C8F00D0CB");

    public static final UUID CHAR_8022 = UUID.fromString("6A4E8022-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_SENSOR_DATA = app.ble3.BleUuids.DATA_UUID;
    public static final UUID CHAR_2600 = UUID.fromString("6A4E2600-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_2601 = UUID.fromString("6A4E2601-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_2602 = UUID.fromString("6A4E2602-667B-11E3-949A-0800200C9A66");
    /* This is an alias for CHAR_9B01 */
    public static final UUID CHAR_9B01_ALIAS = BleUuids.CHAR_9B01;
    /** GFDI characteristics: the app writes to CHAR_OUT and the device notifies on CHAR_IN. */
    public static final UUID CHAR_OUT = CHAR_DF33;
    public static final UUID CHAR_IN = CHAR_4ACB;
    /** The real-time sensor data service. */
    public static final UUID CHAR_B8B0 = app.ble3.BleUuids.BASE_SERVICE_UUID;
    public static final UUID CHAR_5000 = UUID.fromString("6A4E5000-667B-11E3-949A-0800200C9A66");
    public static final UUID CHAR_544F = UUID.fromString("6A4E544F-667B-11E3-949A-0800200C9A66");

    /* Per Bluetooth SIG */
    public static final UUID SERVICE_1810 = UUID.fromString("00001810-0000-1000-8000-00805F9B34FB");
    /* Per Bluetooth SIG */
    public static final UUID SERVICE_1818 = UUID.fromString("00001818-0000-1000-8000-00805f9b34fb");
    /* Per Bluetooth SIG */
    public static final UUID CHAR_2A66 = UUID.fromString("00002A66-0000-1000-8000-00805F9B34FB");

    /**
     * Reduce a set of UUIDs to the ones worth keeping.
     *
     * @param uuids a collection of service UUIDs.
     * @param supportedDataHubUuids additional UUIDs to keep, may be null.
     * @return a set of filtered UUIDs.
     */
    public static Set filterUuids(Collection uuids, Collection supportedDataHubUuids) {
        // Null or empty input yields an immutable empty set, so callers must not add to the
        // result.
        if (uuids == null || uuids.isEmpty()) {
            return Collections.emptySet();
        }

        /* keep everything when the legacy service is present */
        if (uuids.contains(LEGACY_UUID)) {
            // The copy is mutable, unlike the empty-set return above.
            return new HashSet(uuids);
        }

        Set result = new HashSet();

        if (uuids.contains(SERVICE_1818)) {
            result.add(SERVICE_1818);
        }

        for (UUID uuid : (Collection<UUID>) uuids) {
            // UUID.toString gives lower-case hex, so it is upper-cased to match the upper-case
            // prefix and suffix literals.
            final String str = uuid.toString().toUpperCase();
            // Keeps any UUID in the 6A4Exxxx-667B-11E3-949A-0800200C9A66 family, for example
            // 6A4E2810-..., whatever its four middle digits.
            if ((str.startsWith("6A4E") && str.endsWith("-667B-11E3-949A-0800200C9A66"))
                    || uuid.equals(CHAR_9B01) || uuid.equals(CHAR_16AA)) {
                result.add(uuid);
            }
        }
        /* supported real-time data hubs */

        for (UUID value : (Collection<UUID>) uuids) {
            // A null hub collection keeps nothing extra; only UUIDs present in both collections
            // are added.
            if (supportedDataHubUuids != null && supportedDataHubUuids.contains(value)) {
                result.add(value);
            }
        }

        return result;
    }

}
