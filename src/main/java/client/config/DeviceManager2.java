/*
 * Keeps one process-wide manager that owns the device engine, the stored client configuration and
 * an optional host connection config, all guarded by the LOCK monitor. A configuration must be
 * stored through initWithConfig or initialize before getOrCreate can build the instance.
 * getInstance only returns an instance that already exists. Profile and capability lookups go
 * through the engine's device registry.
 */
package client.config;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.gfdi.AuthRegistry;
import com.garmin.android.gfdi.DefaultAuthStateCallback;
import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.device.datatypes.capabilities.CapabilitiesRegistry;

import device.connection.DeviceManager;
import device.connection.GdiConfigurator;
import device.connection.GdiEngine;
import gfdi.GfdiConnection;
import keepalive.KeepAlive;
import realtime.support.RealTimeSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceManager2 implements CapabilitiesRegistry {
    private static final Logger LOG = LoggerFactory.getLogger("GDI#Gdi");

    public static boolean enableDebug = false;

    /** Whether Multi-Link services are asked to open reliable (MLR) when the device can. */
    public static boolean defaultMultiLink = false;

    /**
     * Empty array used only as the monitor for creating and fetching the instance.
     */
    private static final byte[] LOCK = new byte[0];

    private static DeviceManager2 instance = null;

    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Stored by initWithConfig while no instance exists, and read when getOrCreate builds the
     * instance.
     */
    private static ClientConfiguration clientConfig = null;

    private GdiEngine engine;
    private GfdiConnection hostConfig;

    private DeviceManager2(Context context, ClientConfiguration clientConfig) {
        LOG.debug("initialize start");
        BluetoothAdapter.getDefaultAdapter();
        // Configuration is applied before the engine is built from the same client config.
        GdiConfigurator.configure(clientConfig, context);

        engine = new GdiEngine(context, clientConfig);
        // The Multi-Link keep-alive service (id 22) starts on every device that offers it.
        KeepAlive.register(KEEP_ALIVE_SECONDS);

        AuthRegistry instance = AuthRegistry.getInstance();

        instance.addCallback(new DefaultAuthStateCallback(context));

        LOG.debug("initialize end");
    }

    public static DeviceManager2 getInstance() {
        synchronized (LOCK) {
            if (instance != null) {
                return instance;
            } else {
                throw new IllegalStateException("Cannot access Gdi without supplying GdiClientConfiguration and Context");
            }
        }
    }

    public static DeviceManager2 getOrCreate(Context context) {
        synchronized (LOCK) {
            // Creation happens once; later calls return the first instance whatever Context they
            // pass.
            if (instance == null) {
                if (clientConfig != null) {
                    instance = new DeviceManager2(context, clientConfig);
                    RealTimeSupport.syncRealTimeServices(clientConfig);
                } else {
                    LOG.error("GdiClientConfiguaration has not bee set.");
                    throw new IllegalStateException("App must call initialize or setClientConfig before accessing Gdi");
                }
            }

            return instance;
        }
    }

    public static DeviceManager2 initWithConfig(Context context, ClientConfiguration config) {
        synchronized (LOCK) {
            // A config is accepted only while no instance exists, so a second call with a
            // different config leaves the first in force. A null config with none stored makes
            // getOrCreate throw.
            if (instance == null && config != null) {
                clientConfig = config;
                RealTimeSupport.syncRealTimeServices(clientConfig);
            }

            // getOrCreate takes LOCK again, which the monitor already held here allows because
            // Java monitors are reentrant.
            return getOrCreate(context);
        }
    }

    public static void initialize(Context context, ClientConfiguration clientConfig, GfdiConnection hostConfig) {
        // The host config is applied after the instance exists, and on repeat calls it replaces
        // the earlier one.
        DeviceManager2.initWithConfig(context, clientConfig).setHostConfig(hostConfig);
    }

    public DeviceProfile getDeviceProfile(String macAddress) {
        return getRegistry().getProfile(macAddress);
    }

    public DeviceManager getDeviceManager() {
        return engine;
    }

    public GfdiConnection getHostConfig() {
        return hostConfig;
    }

    public ProfileRegistry getRegistry() {
        return engine.getDeviceRegistry();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(String macAddress, Class<T> clazz) {
        // A null or empty address returns null without querying the registry.
        if (TextUtils.isEmpty(macAddress)) {
            return null;
        }

        ProfileRegistry registry = getRegistry();
        return (T) registry.getCapability(macAddress, clazz);
    }

    public void setHostConfig(GfdiConnection hostConfig) {
        // A null value is allowed and clears the host config; replacing or clearing an existing
        // one only logs a warning.
        if (this.hostConfig != null) {
            if (hostConfig != null) {
                LOG.warn("Overwriting non-null HostConfiguration");
            } else {
                LOG.warn("Disabling non-null HostConfiguration");
            }
        }
        this.hostConfig = hostConfig;

    }


}
