/*
 * Holds a set of numbered capabilities as a bitmap, where capability n is bit n % 8 of byte n / 8.
 * A configuration is built from raw bytes, from a set of numbers packed by
 * getAllCapabilitiesBytes, or from a Parcel. getCapabilityFlagsAsSet and toString unpack the same
 * layout. merge joins two configurations through their set views. writeToParcel and the Parcel
 * constructor carry the byte array across unchanged.
 */
package com.garmin.android.gfdi.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class Configuration implements Parcelable {

    private static final String TAG = "Configuration";

    /**
     * Packed bitmap. The public constructors store a private copy and the getter returns a copy,
     * so callers cannot change it through those paths.
     */
    private final byte[] mCapabilityFlags;

    public static final Creator<Configuration> CREATOR = new Creator<Configuration>() {
        @Override
        public Configuration createFromParcel(Parcel in) {
            return new Configuration(in);
        }

        @Override
        public Configuration[] newArray(int size) {
            return new Configuration[size];
        }
    };

    /**
     * Union of both capability sets, repacked so the array is just long enough for the highest
     * capability. For example, {0,3} merged with {9} gives {0,3,9} in two bytes. Passing null for
     * either argument throws NullPointerException.
     */
    public static Configuration merge(Configuration config0, Configuration config1) {
        Set<Integer> capabilities = new HashSet<>();
        capabilities.addAll(config0.getCapabilityFlagsAsSet());
        capabilities.addAll(config1.getCapabilityFlagsAsSet());
        return new Configuration(capabilities);
    }

    /**
     * Creates a configuration from raw capability flags. Each of the bits in the byte array represents a single
     * capability [0-7]
     *
     * @param capabilityFlags capability flags as a byte array; null means no capabilities
     */
    public Configuration(byte[] capabilityFlags) {
        // Null is treated as an empty configuration rather than rejected.
        if (capabilityFlags == null) {
            capabilityFlags = new byte[0];
        }
        // The copy keeps later changes to the caller's array out of this object.
        mCapabilityFlags = Arrays.copyOf(capabilityFlags, capabilityFlags.length);
    }

    /**
     * Creates a configuration from a set of capability numbers.
     *
     * @param capabilityFlags capability numbers to convert to byte array
     */
    public Configuration(Set<Integer> capabilityFlags) {
        this(getAllCapabilitiesBytes(capabilityFlags));
    }

    /**
     * Packs capability numbers into bytes. For {0,9}: the maximum is 9, (9+1)/8 = 1 with remainder
     * 2, so two bytes. Capability 9 sets bit 1 of byte 1 (0x02) and capability 0 sets bit 0 of
     * byte 0 (0x01).
     */
    private static byte[] getAllCapabilitiesBytes(Set<Integer> flags) {
        // Starting at 0 means an empty set still yields one zero byte, not an empty array.
        int maxCapability = 0;

        // Pass 1 iteration through all flags to find the max value
        for (int capability : flags) {
            if (capability > maxCapability) {
                maxCapability = capability;
            }
        }

        // Figure out capability array size
        int byteCount = (maxCapability + 1) / Byte.SIZE;
        // Rounds up to whole bytes. Capability 7 gives 8/8 = 1 with no remainder, so one byte.
        // Capability 8 gives 9/8 = 1 with remainder 1, so two bytes.
        if (((maxCapability + 1) % Byte.SIZE) != 0) {
            byteCount += 1;
        }

        byte[] capabilityBytes = new byte[byteCount];

        // Pass 2 iteration through all flags to create array
        for (int capability : flags) {
            int capabilityByteIndex = capability / Byte.SIZE;
            int capabilityBitShift = capability % Byte.SIZE;
            // For bit 7 the cast gives 0x80, which is negative as a byte, but OR-ing it still sets
            // only that bit.
            byte capabilityBit = (byte) (1 << capabilityBitShift);
            capabilityBytes[capabilityByteIndex] |= capabilityBit;
        }

        return capabilityBytes;
    }

    /**
     * Constructor using default settings: no capabilities
     */
    public Configuration() {
        // Goes through the set constructor, so the default configuration holds one zero byte.
        this(Collections.<Integer>emptySet());
    }

    /**
     * Reads exactly the array that writeToParcel wrote, without the null substitution the
     * byte-array constructor performs.
     */
    public Configuration(Parcel in) {
        mCapabilityFlags = in.createByteArray();
    }

    public byte[] getCapabilityFlags() {
        return Arrays.copyOf(mCapabilityFlags, mCapabilityFlags.length);
    }

    public Set<Integer> getCapabilityFlagsAsSet() {
        Set<Integer> capabilities = new HashSet<>();
        for (int capabilityByteIndex = 0; capabilityByteIndex < mCapabilityFlags.length;
                capabilityByteIndex++) {
            byte capabilityByte = mCapabilityFlags[capabilityByteIndex];
            for (int bitIndex = 0; bitIndex < Byte.SIZE; bitIndex++) {
                // The signed byte is sign-extended on shift, but only bits 0 to 7 are masked, so
                // each bit is read correctly. For 0x82, bits 1 and 7 report true.
                boolean isCapable = ((capabilityByte >> bitIndex) & 0x01) == 0x01;
                // Inverse of the packing: byte 1, bit 1 gives capability 9.
                int capabilityNumber = capabilityByteIndex * Byte.SIZE + bitIndex;
                if (isCapable) {
                    capabilities.add(capabilityNumber);
                }
            }
        }
        return capabilities;
    }

    @Override
    public String toString() {
        // Produces text such as "Configuration[0,9,]", with a trailing comma after each number, or
        // "Configuration[]" when no bit is set.
        StringBuilder builder = new StringBuilder(TAG);
        builder.append("[");
        for (int capabilityByteIndex = 0; capabilityByteIndex < mCapabilityFlags.length;
            capabilityByteIndex++) {
            byte capabilityByte = mCapabilityFlags[capabilityByteIndex];
            for (int bitIndex = 0; bitIndex < Byte.SIZE; bitIndex++) {
                boolean isCapable = ((capabilityByte >> bitIndex) & 0x01) == 0x01;
                int capabilityNumber = capabilityByteIndex * Byte.SIZE + bitIndex;
                if (isCapable) {
                    builder.append(capabilityNumber);
                    builder.append(",");
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mCapabilityFlags);
    }
}
