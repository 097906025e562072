/*
 * Maps MAC addresses to RemoteDeviceProxy objects in a concurrent map and answers profile and
 * capability lookups by delegating to the matching proxy. Every method checks the address with
 * TextUtils.isEmpty first, so a null or empty address returns null or does nothing instead of
 * reaching the map, which rejects null keys.
 */
package client.config;

import android.text.TextUtils;

import com.garmin.device.datatypes.DeviceProfile;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteDeviceRegistry implements ProfileRegistry {

    private final ConcurrentHashMap proxies = new ConcurrentHashMap();
    private final Logger log = LoggerFactory.getLogger("GDI#ConnectedDeviceRegistry");

    public DeviceProfile getProfile(String macAddress) {
        RemoteDeviceProxy proxy = this.get(macAddress);
        return proxy != null ? proxy.getProfile() : null;
    }

    public RemoteDeviceProxy get(String macAddress) {
        return !TextUtils.isEmpty(macAddress) ? (RemoteDeviceProxy) this.proxies.get(macAddress) : null;
    }

    public void register(String macAddress, RemoteDeviceProxy proxy) {
        // A null proxy is ignored rather than stored; registering an address again replaces its
        // earlier proxy.
        if (!TextUtils.isEmpty(macAddress) && proxy != null) {
            this.proxies.put(macAddress, proxy);
            Logger logger = this.log;
            StringBuilder message = (new StringBuilder()).append("Registered remote device proxy: ").append(proxy.getClass().getSimpleName()).append(" (hashCode=").append(proxy.hashCode()).append(", macAddress=");
            message.append(macAddress).append(")");
            logger.debug(message.toString());
        }

    }

    public void unregister(String macAddress) {
        if (!TextUtils.isEmpty(macAddress)) {
            RemoteDeviceProxy removedProxy = (RemoteDeviceProxy) this.proxies.remove(macAddress);
            if (removedProxy != null) {
                this.log.debug("Unregistered remote device proxy: macAddress=" + macAddress);
            }
        }

    }

    /**
     * Returns null when the address is empty or unknown; otherwise returns whatever the proxy
     * gives for the type.
     */
    public Object getCapability(String macAddress, Class capabilityType) {
        if (!TextUtils.isEmpty(macAddress)) {
            RemoteDeviceProxy remoteDeviceProxy = (RemoteDeviceProxy) this.proxies.get(macAddress);
            if (remoteDeviceProxy != null) {
                return remoteDeviceProxy.getCapability(capabilityType);
            }
        }

        return null;
    }

}
