/*
 * Each constant names one device capability and, apart from CONNECT_IQ, wraps a Multi-Link
 * ServiceType. The constructor looks up a UUID for that service type by matching its value against
 * SensorDataType codes and reading app.ble3.BleUuids.typeToUuid. The static block then collects
 * every constant that has both a UUID and a service type into a lookup table. Constants cross a
 * Parcel as their name and come back through valueOf.
 */
package device.profile;

import device.sensor.data.SensorDataType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import multilink.ServiceType;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public enum Capability implements Parcelable {
    CONNECT_IQ(null),
    GFDI(ServiceType.GFDI),
    NFC(ServiceType.NFC),
    REAL_TIME_HR(ServiceType.REAL_TIME_HR),
    REAL_TIME_STEPS(ServiceType.REAL_TIME_STEPS),
    REAL_TIME_CALORIES(ServiceType.REAL_TIME_CALORIES),
    REAL_TIME_FLOORS(ServiceType.REAL_TIME_FLOORS),
    REAL_TIME_INTENSITY(ServiceType.REAL_TIME_INTENSITY),
    REAL_TIME_HRV(ServiceType.REAL_TIME_HRV),
    REAL_TIME_STRESS(ServiceType.REAL_TIME_STRESS),
    REAL_TIME_SPO2(ServiceType.REAL_TIME_SPO2),
    REAL_TIME_BODY_BATTERY(ServiceType.REAL_TIME_BODY_BATTERY),
    REAL_TIME_RESPIRATION(ServiceType.REAL_TIME_RESPIRATION),
    KEEP_ALIVE(ServiceType.KEEP_ALIVE),
    REAL_TIME_SPAM(ServiceType.REAL_TIME_SPAM),
    ECHO(ServiceType.ECHO),
    REAL_TIME_ACTIVE_TIME(ServiceType.REAL_TIME_ACTIVE_TIME);

    /**
     * Null for CONNECT_IQ, and also null when no SensorDataType code equals the service type's
     * value or the map has no entry for the matching type.
     */
    public final UUID uuid;
    public final ServiceType feature;

    public static final Creator<Capability> CREATOR = new Creator<Capability>() {
        @Override
        public Capability createFromParcel(Parcel source) {
            return Capability.valueOf(source.readString());
        }

        @Override
        public Capability[] newArray(int size) {
            return new Capability[size];
        }
    };

    Capability(ServiceType feature) {
        UUID uuid = null;
        if (feature != null) {
            // The scan stops at the first SensorDataType whose code matches, so only that type's
            // UUID is used.
            for (SensorDataType type : SensorDataType.values()) {
                if (type.code == feature.value) {
                    uuid = (UUID) app.ble3.BleUuids.typeToUuid.get(type);
                    break;
                }
            }
        }
        this.uuid = uuid;
        this.feature = feature;
    }

    /**
     * Keys are the UUIDs and values are the ServiceType, not the Capability. Guava's builder
     * throws at build() if two constants share a UUID.
     */
    public static final ImmutableMap UUID_BY_CAPABILITY;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Capability capability : Capability.values()) {
            if (capability.uuid != null && capability.feature != null) {
                builder.put(capability.uuid, capability.feature);
            }
        }
        UUID_BY_CAPABILITY = builder.build();
    }

    public static Set<Capability> getUuidCapabilities() {
        Set set = EnumSet.noneOf(Capability.class);
        for (Capability capability : EnumSet.allOf(Capability.class)) {
            if (capability.uuid != null) {
                set.add(capability);
            }
        }
        return set;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name is written, so createFromParcel must receive a string that valueOf
        // accepts, or it throws.
        dest.writeString(name());
    }
}
