package device.connection;

import android.content.Context;

import com.garmin.device.datatypes.DeviceProfile;

import client.config.ClientConfiguration;
import client.config.ProfileRegistry;
import client.config.RemoteDeviceRegistry;

import device.profile.BleManager;
import device.profile.ConnectMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The device library's engine: one BleManager for the GATT links, the registry of connected
 * devices, and the listeners of connection events.
 */
public class GdiEngine implements DeviceManager, BleManagerCallback {
    private static final Logger LOG = LoggerFactory.getLogger("GDI#GdiEngine");

    private final ClientConfiguration config;
    private final RemoteDeviceRegistry registry = new RemoteDeviceRegistry();
    /**
     * Copy-on-write, so a listener can add or remove listeners during a dispatch loop; the loop
     * keeps iterating the set as it was when it began. Adding one listener twice keeps a single
     * entry.
     */
    private final CopyOnWriteArraySet<ConnectionCallback> listeners = new CopyOnWriteArraySet<>();
    private final BleManager bleManager;

    public GdiEngine(Context context, ClientConfiguration config) {
        this.config = config;
        // The engine is the BleManager's callback, so link events come back to onSubscribed,
        // onError and onDisconnected.
        this.bleManager = new BleManager(context, this);
    }

    public ProfileRegistry getDeviceRegistry() {
        return registry;
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    /** Keeps a connection to the device open, reconnecting when it drops. */
    public void connect(String macAddress) {
        bleManager.connectPersistent(macAddress, config);
    }

    public boolean disconnect(String macAddress) {
        // The profile is unregistered first. If the BleManager then reports onDisconnected,
        // getProfile finds nothing and no DisconnectionEvent is sent.
        registry.unregister(macAddress);
        return bleManager.disconnect(macAddress);
    }

    @Override
    public void addListener(ConnectionCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ConnectionCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public void onSubscribed(String macAddress) {
        LOG.debug("subscribed [" + macAddress + "]");
        // Connected is only reported for a device the registry holds; otherwise the subscription
        // is just logged.
        DeviceProfile profile = registry.getProfile(macAddress);
        if (profile != null) {
            ConnectedEvent event = new ConnectedEvent(profile);
            for (ConnectionCallback listener : listeners) {
                listener.onConnected(event);
            }
        }
    }

    @Override
    public void onError(String macAddress, BleErrorCode errorCode, String message) {
        LOG.warn("connection to [" + macAddress + "] failed: " + errorCode + (message != null ? " " + message : ""));
        // Listeners get failures whether or not the device is registered. The message is only
        // logged; the event carries the code alone.
        ConnectionFailureEvent event = new ConnectionFailureEvent(macAddress, errorCode);
        for (ConnectionCallback listener : listeners) {
            listener.onConnectionFailed(event);
        }
    }

    @Override
    public void onDisconnected(String macAddress, int status, ConnectMode mode) {
        // The profile is read before the unregister below, so listeners still get an event for
        // this last disconnect.
        DeviceProfile profile = registry.getProfile(macAddress);
        // A persistent connection keeps its profile, since connect asks the BleManager to
        // reconnect when the link drops.
        if (mode != ConnectMode.PERSISTENT) {
            registry.unregister(macAddress);
        }
        if (profile != null) {
            DisconnectionEvent event = new DisconnectionEvent(profile, status, null);
            for (ConnectionCallback listener : listeners) {
                listener.onDisconnected(event);
            }
        }
    }
}
