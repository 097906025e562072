package client.config;

import com.garmin.device.datatypes.DeviceProfile;

/**
 * Per-device handle that RemoteDeviceRegistry stores under its MAC address.
 */
public interface RemoteDeviceProxy {

    DeviceProfile getProfile();

    Object getCapability(Class capabilityType);

}
