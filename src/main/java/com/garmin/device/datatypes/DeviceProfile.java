/*
 * Describes a device through the DeviceInfo getters: identifiers, name, software version, two MAC
 * addresses, connection type, a set of integer configuration flags and a Bluetooth limitation
 * value. A profile can be built from explicit values, copied from another profile with the flags
 * optionally replaced, or rebuilt from a Parcel. writeToParcel and the Parcel constructor must
 * write and read the fields in the same order. The connection type decides which of the two MAC
 * addresses is reported as the BLE address and which as the classic Bluetooth address.
 */
package com.garmin.device.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.android.gfdi.configuration.Configuration;

import gfdi.DeviceInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Profile of a Garmin device.
 */
public class DeviceProfile implements Parcelable, DeviceInfo
{
    private final long unitId;
    private final int productNumber;
    private final String deviceName;
    private final int softwareVersion;
    private final String macAddress;
    /**
     * Private copy of the flags. It is only exposed as an unmodifiable view or wrapped in a new
     * Configuration.
     */
    private final Set<Integer> configuration;
    /**
     * Null when the device is not dual-paired; isDualBluetoothConnection tests exactly this.
     */
    private final String dualPairingMacAddress;
    private final int connectionType;
    private final boolean supportsMultiLink;

    private int bluetoothLimitation;

    /**
     * Copies every value from profile but uses the given flags when configuration is non-null;
     * passing null keeps the original flags. The main constructor then copies the chosen set
     * again.
     */
    public DeviceProfile(DeviceProfile profile, Set<Integer> configuration)
    {
        this(
            profile.getUnitId(),
            profile.getProductNumber(),
            profile.getDeviceName(),
            profile.getSoftwareVersion(),
            profile.getMacAddress(),
            profile.getConnectionType(),
            (configuration == null) ? profile.getConfigurationFlags() : configuration,
            profile.getDualPairingMacAddress(),
            profile.isMultiLinkSupported(),
            profile.getBluetoothLimitation());
    }

    public DeviceProfile(
        long unitId,
        int productNumber,
        String deviceName,
        int softwareVersion,
        String macAddress,
        int connectionType,
        Set<Integer> configurationFlags,
        String dualPairingMacAddress,
        boolean supportsMultiLink,
        int bluetoothLimitation)
    {
        // macAddress is the only argument checked, since it backs both getMacAddress and
        // getConnectionId.
        if (macAddress == null)
        {
            throw new IllegalArgumentException("macAddress is null");
        }

        this.unitId = unitId;
        this.productNumber = productNumber;
        this.deviceName = deviceName;
        this.softwareVersion = softwareVersion;
        this.macAddress = macAddress;
        this.connectionType = connectionType;
        // Copied so that later changes to the caller's set do not reach this profile; a null set
        // fails here with NullPointerException.
        this.configuration = new HashSet<Integer>(configurationFlags);
        this.dualPairingMacAddress = dualPairingMacAddress;
        this.supportsMultiLink = supportsMultiLink;
        this.bluetoothLimitation = bluetoothLimitation;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: eight scalar values, then
     * the flag count, the flag array and finally the Bluetooth limitation. Changing one side
     * without the other shifts and corrupts every later field.
     */
    protected DeviceProfile(Parcel in)
    {
        unitId = in.readLong();
        productNumber = in.readInt();
        deviceName = in.readString();
        softwareVersion = in.readInt();
        macAddress = in.readString();
        connectionType = in.readInt();
        dualPairingMacAddress = in.readString();
        // The boolean travels as one byte, and any non-zero value reads as true.
        supportsMultiLink = in.readByte() != 0;

        // The count is written separately before the array, so it sizes the buffer that
        // readIntArray fills.
        int configurationSize = in.readInt();
        int[] data = new int[configurationSize];
        in.readIntArray(data);
        Set<Integer> configurationFlags = new HashSet<>();
        for (int i = 0; i < configurationSize; ++i)
        {
            configurationFlags.add(data[i]);
        }
        configuration = configurationFlags;
        bluetoothLimitation = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public String getBleMacAddress()
    {
        // With connection type 1 the primary MAC is the BLE address, and the dual-pairing address
        // (possibly null) is used otherwise; getBtcMacAddress mirrors this for type 2. For any
        // other type, both getters return the dual-pairing address.
        return (getConnectionType() == 1) ? macAddress : dualPairingMacAddress;
    }

    @Override
    public int getBluetoothLimitation()
    {
        return bluetoothLimitation;
    }

    @Override
    public String getBtcMacAddress()
    {
        return (getConnectionType() == 2) ? macAddress : dualPairingMacAddress;
    }

    @Deprecated
    public Configuration getConfiguration()
    {
        // Builds a new Configuration from the internal set on every call.
        return new Configuration(configuration);
    }

    @Override
    public Set<Integer> getConfigurationFlags() {
        // Returns a read-only view of the internal set, not a copy.
        return Collections.unmodifiableSet(configuration);
    }

    @Override
    public String getConnectionId()
    {
        // The primary MAC address doubles as the connection identifier.
        return getMacAddress();
    }

    public int getConnectionType()
    {
        return connectionType;
    }

    public String getDeviceFullName()
    {
        return getDeviceName();
    }

    @Override
    public String getDeviceName()
    {
        return deviceName;
    }

    public String getDualPairingMacAddress()
    {
        return dualPairingMacAddress;
    }

    public String getMacAddress()
    {
        return macAddress;
    }

    @Override
    public int getProductNumber()
    {
        return productNumber;
    }

    @Override
    public int getSoftwareVersion()
    {
        return softwareVersion;
    }

    @Override
    public long getUnitId()
    {
        return unitId;
    }

    @Override
    public boolean isDualBluetoothConnection()
    {
        return (dualPairingMacAddress != null);
    }

    public boolean isMultiLinkSupported()
    {
        return supportsMultiLink;
    }

    @Override
    public String toString()
    {
        // Prints only the unit ID, product number, name, software version and dual-connection
        // flag; the MAC addresses and flags are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("RemoteDeviceProfile:\n");
        builder.append("  unitId:").append(this.getUnitId()).append("\n");
        builder.append("  productNumber:").append(this.getProductNumber()).append("\n");
        builder.append("  deviceName:").append(this.getDeviceName()).append("\n");
        builder.append("  softwareVersion:").append(this.getSoftwareVersion()).append("\n");
        builder.append("  dualBluetoothConnection:").append(this.isDualBluetoothConnection()).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(getUnitId());
        dest.writeInt(getProductNumber());
        dest.writeString(getDeviceName());
        dest.writeInt(getSoftwareVersion());
        dest.writeString(getMacAddress());
        dest.writeInt(getConnectionType());
        dest.writeString(getDualPairingMacAddress());
        dest.writeByte((byte) (supportsMultiLink ? 1 : 0));
        // Flattens the flags into an int array in the set's iteration order. The order does not
        // matter because the reader collects them back into a set: flags {3, 7} write the count 2
        // followed by [3, 7] or [7, 3].
        int configurationSize = configuration.size();
        int[] data = new int[configurationSize];
        Iterator<Integer> iterator = configuration.iterator();
        for (int i = 0; iterator.hasNext(); ++i)
        {
            data[i] = iterator.next();
        }
        dest.writeInt(configurationSize);
        dest.writeIntArray(data);
        dest.writeInt(getBluetoothLimitation());
    }

    /**
     * Required by Parcelable so that Android can recreate profiles, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<DeviceProfile> CREATOR = new Creator<DeviceProfile>()
    {
        @Override
        public DeviceProfile createFromParcel(Parcel in)
        {
            return new DeviceProfile(in);
        }

        @Override
        public DeviceProfile[] newArray(int size)
        {
            return new DeviceProfile[size];
        }
    };
}
