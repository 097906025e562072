/*
 * Handle for one remote device: its profile, its capabilities by type, and handshake completion.
 */
package client.config;

import com.garmin.device.datatypes.DeviceProfile;

public interface RemoteDeviceProxy {

    DeviceProfile getProfile();

    <T> T getCapability(Class<T> capabilityType);

    void completeHandshake();

}
