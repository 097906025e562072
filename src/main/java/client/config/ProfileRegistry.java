/*
 * Capability registry that can also look up a DeviceProfile by MAC address.
 */
package client.config;

import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.device.datatypes.capabilities.CapabilitiesRegistry;

public interface ProfileRegistry extends CapabilitiesRegistry {

    DeviceProfile getProfile(String macAddress);

}
