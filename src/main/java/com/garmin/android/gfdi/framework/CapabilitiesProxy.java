/*
 * Base class for per-device objects that hand out capability implementations by their class.
 * getCapability searches, under lock, in this order: the explicit map, the subclass hook, this
 * object itself, then any stored value that is an instance of the requested class. Subclasses
 * supply the logger tag and the device profile.
 */
package com.garmin.android.gfdi.framework;

import com.garmin.device.datatypes.DeviceProfile;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CapabilitiesProxy {

    protected final int mConnectionType;

    protected final Logger mLogger;

    protected final String mMacAddress;

    /**
     * Monitor shared with subclasses, which guard their own device state with it as well.
     */
    protected final byte[] lock = new byte[0];

    private final HashMap<Class<?>, Object> mCapabilities = new HashMap<>();

    public CapabilitiesProxy(String macAddress, int connectionType) {
        mMacAddress = macAddress;
        mConnectionType = connectionType;
        // getTag runs here, before any subclass field initializers or constructor body, so a
        // subclass tag sees its own fields unset.
        mLogger = LoggerFactory.getLogger(getTag());
    }

    /**
     * Default hook finds nothing, so lookup falls through to the later steps.
     */
    protected <T> T childGetCapability(Class<T> capabilityClass) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getCapability(Class<T> capabilityClass) {
        synchronized (lock) {
            T capability = (T) mCapabilities.get(capabilityClass);
            if (capability == null) {
                capability = childGetCapability(capabilityClass);
            }
            // For example, asking for an interface that the concrete subclass implements returns
            // the proxy itself.
            if (capability == null && capabilityClass.isInstance(this)) {
                capability = (T) this;
            }
            if (capability == null) {
                // HashMap iteration order is unspecified, so if several stored values match, which
                // one is returned is not fixed.
                for (Object o : mCapabilities.values()) {
                    if (capabilityClass.isInstance(o)) {
                        capability = (T) o;
                        break;
                    }
                }
            }
            return capability;
        }
    }

    public final int getConnectionType() {
        return mConnectionType;
    }

    public abstract DeviceProfile getProfile();

    public final String getMacAddress() {
        return mMacAddress;
    }

    protected abstract String getTag();

    /**
     * Replaces any earlier entry for the same class.
     */
    public final <T> void setGenericCapability(Class<T> capabilityClass, T capability) {
        synchronized (lock) {
            mCapabilities.put(capabilityClass, capability);
        }
    }
}
