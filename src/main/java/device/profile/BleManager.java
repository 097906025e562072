/*
 * Keeps one Connection per device MAC in a map guarded by synchronizing on that map, and drives
 * each BLE link according to its mode. connectPersistent and reconnectPersistent go through
 * connect, which keeps, replaces or upgrades the entry and starts the link when Bluetooth is on.
 * The BleConnection reports back through the callback methods, each of which looks the device up
 * and ignores untracked ones. Once a device is available, its services are matched against
 * SubscriberRegistry, and either one service is probed or a subscriber is initialized per service.
 */
package device.profile;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garmin.android.gfdi.framework.GfdiServiceSubscriber;

import app.ble.util.BleConnection;
import app.ble.util.BleDevice;
import app.ble.util.ConnectionFailure;
import app.multilink.MultiLinkSubscriber;

import client.config.ClientConfiguration;
import client.config.DeviceManager2;

import device.connection.BleErrorCode;
import device.connection.BleManagerCallback;
import device.connection.ConnectionCallback;
import device.connection.ConnectionFailureEvent;
import device.connection.DeviceManager;
import device.connection.DisconnectionEvent;
import device.connection.ConnectedEvent;

import gfdi.GfdiDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import multilink.MultiLinkUtils;

import realtime.support.BluetoothUtils;
import realtime.support.TagFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * BLE connection manager. Handles connection state for device connect & disconnect.
 */
public class BleManager implements BleConnection.ConnectionCallback {

    /**
     * When true, initializeSubscribers dumps the device, registered and filtered service lists
     * even after a subscriber started, except for probe connections.
     */
    public static boolean debugLogging = false;

    private static final AtomicReference pendingInstance = new AtomicReference<>(null);

    private static final ConcurrentHashMap sharedState = new ConcurrentHashMap();

    private final BleManagerCallback callback;

    private final Context context;

    /**
     * Keyed by MAC address; every read and write synchronizes on this map, while most listener
     * callbacks are made after releasing it.
     */
    private final HashMap<String, Connection> connections = new HashMap<>();

    private final Logger log;

    /**
     * Pairs one BleConnection with the mode, callback and configuration it was opened with; a mode
     * change in connect builds a new Connection, sometimes around the same BleConnection.
     */
    private class Connection {

        final BleConnection device;
        
        final BleManagerCallback callback;
        
        final ConnectMode type;
        
        final ClientConfiguration config;
        
        Connection(String macAddress, boolean isCached, BleManagerCallback callback, ConnectMode type,
                   ClientConfiguration config) {
            // Wraps a new BleConnection built from the application context.
            this(new BleConnection(context, macAddress, isCached), callback, type, config);
        }

        Connection(BleConnection device, BleManagerCallback callback, ConnectMode type,
                   ClientConfiguration config) {
            this.device = device;
            // Registers this manager for the device's connection events.
            device.addListener(BleManager.this);
            // only persistent connections reconnect automatically
            device.setAutoReconnect(type == ConnectMode.PERSISTENT);
            this.type = type;
            this.callback = callback;
            this.config = config;
        }

        /**
         * Detaches the manager before terminating, then reports the end to this connection's
         * callback itself with status -3 and the old mode; connect calls this while holding the
         * map lock.
         */
        void teardown() {
            this.device.removeListener(BleManager.this);
            this.device.terminate();
            this.callback.onDisconnected(this.device.getMacAddress(), -3, this.type);
        }

    }

    public BleManager(Context context, BleManagerCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        } else if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        this.log = LoggerFactory.getLogger(TagFormatter.format("GDI#", "BleManager", this));
        // Keeps the application context, which new BleConnections and the Bluetooth check use.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Picks a single service to probe the device on: the first registered service that is both
     * configured and exposed by the device, otherwise the Multi-Link service if it is registered.
     */
    private void probeDevice(Connection connection, final Set services, BleDevice device) {

        // Copies the configured GFDI UUIDs into a new set so retainAll changes only the copy.
        final Set filteredServices = new HashSet(connection.config.getDedicatedGfdiServiceUuids());

        filteredServices.retainAll(services);
        
        UUID subscriberService = null;
        
        // HashSet iteration order is unspecified, so with several matches the service probed does
        // not follow the configured order.
        for (final UUID service : (Set<UUID>) filteredServices) {
            if (SubscriberRegistry.isRegistered(service)) {
                log.debug("probing device on GFDI service [" + service + "]");
                subscriberService = service;
                break;
            }
        }
        
        // Falls back to Multi-Link only when no dedicated service matched and a Multi-Link factory
        // exists.
        if (subscriberService == null && SubscriberRegistry.isRegistered(MultiLinkUtils.serviceUuid)) {
            subscriberService= MultiLinkUtils.serviceUuid;
            log.debug("probing device on Multi-Link service" );
        }
        
        // With nothing to probe, the link is terminated, not just disconnected, and the error goes
        // to the connection's callback; the map entry is left in place.
        if (subscriberService == null) {
            log.trace("no GFDI compatible services on this device");
            connection.device.terminate();
            connection.callback.onError(device.getMacAddress(), BleErrorCode.BLE_NO_SERVICE_SUBSCRIBER, null);
        } else {
            // Only the chosen service gets a subscriber, even if others matched.
            initializeSubscribers(connection, device, Collections.singleton(subscriberService));
        }
        
    }
    
    /**
     * Decides under the map lock whether to keep, replace or upgrade the tracked entry, then
     * starts the link outside the lock. Only NOT_STARTED links are started, so a call for a device
     * that is already connecting or connected changes the entry without reconnecting.
     */
    private void connect(String deviceId, final boolean isCachedActualDevice, ConnectMode connectMode, BleManagerCallback callback, ClientConfiguration config) {
        Connection connection;
        synchronized (this.connections) {
            connection = this.connections.get(deviceId);
            if (connection != null) {
                // For a live entry and a pairing or probe request, pairing replaces a probe or
                // persistent entry; any other combination, such as probe over anything or pairing
                // over pairing, is refused with CONNECTION_ALREADY_IN_PROGRESS.
                if ((connectMode == ConnectMode.PAIRING || connectMode == ConnectMode.PROBE)
                        && connection.device.getState() != BleConnection.ConnectionState.TERMINATED) {
                    if (connectMode == ConnectMode.PAIRING && connection.type == ConnectMode.PROBE) {
                        log.info("upgrading connection to pairing for [" + deviceId + "]");
                        final Connection old = this.connections.remove(deviceId);
                        if (old != null) {
                            // teardown runs with the lock held, so the old callback's
                            // onDisconnected is invoked under it.
                            old.teardown();
                        }
                        connection = null; // force creating new connection
                    } else if (connectMode == ConnectMode.PAIRING && connection.type == ConnectMode.PERSISTENT) {
                        log.trace("downgrading connection to pairing for [" + deviceId + "]");
                        final Connection old = this.connections.remove(deviceId);
                        if (old != null) {
                            old.teardown();
                        }
                        connection = null; // force creating new connection
                    } else {
                        // another connection is active, report that this one is not possible now
                        final String errorMsg = connectMode + " connection should not be in progress";
                        // Reported on the callback passed to this call, not on the existing
                        // entry's callback.
                        callback.onError(deviceId, BleErrorCode.CONNECTION_ALREADY_IN_PROGRESS, errorMsg);
                        return;
                    }
                }
                // connection is null here if a pairing request just tore the entry down, which
                // skips this block. A persistent request over a persistent entry keeps the
                // existing entry, its callback and its config.
                if (connectMode == ConnectMode.PERSISTENT && connection != null && connection.type != connectMode) {
                    // upgrading a device connection to persistent
                    log.info("upgrading connection to persistent for [" + deviceId + "]");
                    final ConnectMode oldType = connection.type;
                    final ClientConfiguration oldConfig = connection.config;
                    // Reuses the live BleConnection and turns auto-reconnect on through the
                    // constructor, so an upgrade from probe keeps the link up.
                    connection = new Connection(connection.device, callback, connectMode, config);
                    this.connections.put(deviceId, connection);
                    // A probe entry, or a pairing entry with an equal config, keeps the link up
                    // without the disconnect below.
                    if (oldType == ConnectMode.PAIRING && !config.equals(oldConfig)) {
                        // configuration changed, force disconnect + reconnect
                        log.trace("different config between pairing and persistent, must disconnect and reconnect.\n" 
                                + "oldConfig=" + oldConfig.toString() + "\n" + "newConfig=" + config.toString());
                        connection.device.disconnect();
                    }
                }
            }
            // create a new connection unless an active one can be reused
            if (connection == null || connection.device.getState() == BleConnection.ConnectionState.TERMINATED) {
                // A terminated entry is replaced by a fresh BleConnection, including for pairing
                // or probe requests, which skipped the checks above.
                connection = new Connection(deviceId, isCachedActualDevice, callback, connectMode, config);
                this.connections.put(deviceId, connection);
            }
        }
        // With Bluetooth off, the entry stays registered but unstarted; a later connect for the
        // same device, for example from reconnectPersistent, starts it.
        if (BluetoothUtils.isBluetoothOn(this.context)) {
            if (connection.device.getState() == BleConnection.ConnectionState.NOT_STARTED) {
                try {
                    // An IllegalStateException is only logged; no error reaches the callback.
                    connection.device.connect();
                } catch (IllegalStateException e) {
                    log.error("failed to ble connect", e);
                }
            }
        }
    }
    
    /**
     * Creates and initializes a subscriber for each of the given services.
     */
    private void initializeSubscribers(final Connection connection, final BleDevice device, final Set services) {

        // stays true until a subscriber has been initialized
        boolean subscriberNotFound = true;

        // DeviceManager listeners are registered globally, so each listener below filters events
        // by this device's MAC.
        final DeviceManager deviceManager = DeviceManager2.getInstance().getDeviceManager();
        final String macAddress = device.getMacAddress();

        for (final UUID service : (Set<UUID>) services) {
            // A null subscriber, for example for a service without a factory, is skipped.
            final BleSubscriber subscriber = SubscriberRegistry.createSubscriber(this.context, service, connection.config, device);
            if (subscriber != null) {
                final List charList = device.getCharacteristics(service);
                // Sized to the list so that toArray fills this array rather than allocating a new
                // one.
                final UUID[] tempChars = new UUID[charList.size()];
                final UUID[] characteristics = (UUID[]) charList.toArray(tempChars);

                // the listener removes itself once the device disconnects or the connection fails
                final ConnectionCallback listener = new ConnectionCallback() {

                    @Override
                    public void onConnected(final ConnectedEvent gattStateChangedEvent) {
                        // Delayed subscribers start here; a failed start is only logged and the
                        // connection stays up.
                        if (!macAddress.equals(gattStateChangedEvent.getDevice().getMacAddress())) {
                            return;
                        }

                        // delayed subscribers are started once the handshake has completed
                        if (subscriber.delayStartUntilAfterHandshake()) {
                            log.warn("initializing delayed subscriber " + String.valueOf(service));
                            if (!subscriber.initialize(service, characteristics)) {
                                log.trace("initialize subscriber [" + subscriber.getClass().getSimpleName() + "] failed");
                            }
                        }
                    }
                    
                    @Override
                    public void onDisconnected(final DisconnectionEvent disconnectionEvent) {
                        // Both end events notify the subscriber and unregister the listener, so
                        // each listener lasts one connection session.
                        if (macAddress.equals(disconnectionEvent.getProfile().getMacAddress())) {
                            subscriber.onDeviceDisconnect();
                            deviceManager.removeListener(this);
                        }
                    }
                    
                    @Override
                    public void onConnectionFailed(final ConnectionFailureEvent connectionFailureEvent) {
                        if (macAddress.equals(connectionFailureEvent.getMacAddress())) {
                            subscriber.onDeviceDisconnect();
                            deviceManager.removeListener(this);
                        }
                    }
                };

                // Added for delayed and immediate subscribers alike, before initialize runs.
                deviceManager.addListener(listener);

                if (subscriber.delayStartUntilAfterHandshake()) {
                    log.warn("delaying start of subscriber for service " + service + " until handshake completes");
                } else {

                    GfdiDevice.GuidCheckMode guidCheckMode;
                    // Guid check mode: pairing with an enabled config overwrites mismatches,
                    // pairing with any other config and persistent connections notify, and probes
                    // skip the check.
                    if (connection.type == ConnectMode.PAIRING) {
                        if (connection.config.getEnabled()) {
                            guidCheckMode= GfdiDevice.GuidCheckMode.AUTO_OVERWRITE_MISMATCH;
                        } else {
                            guidCheckMode= GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH;
                        }
                    } else if (connection.type == ConnectMode.PROBE) {
                        guidCheckMode = GfdiDevice.GuidCheckMode.SKIP_GUID_CHECK;
                    } else {
                        guidCheckMode= GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH;
                    }

                    // Subscribers of other types get no guid check setting.
                    if (subscriber instanceof GfdiServiceSubscriber) {
                        GfdiServiceSubscriber gfdiSubscriber = (GfdiServiceSubscriber) subscriber;
                        gfdiSubscriber.setGuidMismatchCheck(guidCheckMode);
                    }
                    else if (subscriber instanceof MultiLinkSubscriber) {
                        MultiLinkSubscriber mlrSubscriber = (MultiLinkSubscriber) subscriber;
                        mlrSubscriber.guidMismatchCheck= guidCheckMode;
                    }

                    log.debug("initializing subscriber [" + subscriber.getClass().getSimpleName() + "], conn type ["
                            + connection.type + "], guid check [" + guidCheckMode + "]");

                    // The first failing subscriber aborts the loop: this manager stops listening
                    // to the device, the link is disconnected, the error is reported and later
                    // services are not tried, so onSubscribed is never called. Subscribers already
                    // started stay initialized, and their DeviceManager listeners stay registered
                    // until a disconnect or failure event.
                    if (!subscriber.initialize(service, characteristics)) {
                        log.trace("initialize subscriber [" + subscriber.getClass().getSimpleName() + "] failed");
                        connection.device.removeListener(this);
                        connection.device.disconnect();
                        connection.callback.onError(device.getMacAddress(), BleErrorCode.BLE_SUBSCRIBER_INIT_FAILED, null);
                        return;
                    }
                    subscriberNotFound = false;
                }
            }
        } // for each service supported by the connection
        
        // Probe connections never dump the lists, even when nothing started.
        if ((subscriberNotFound || BleManager.debugLogging) && connection.type != ConnectMode.PROBE) {
            // dumps the device's GATT services, the registered services and the filtered services
            final List<UUID> serviceList = device.getServices();
            for (UUID s : serviceList) {
                log.warn("Device GATT: " + s.toString());
            }

            final Set<UUID> subscriberList = SubscriberRegistry.getRegisteredUuids();
            for (UUID s : subscriberList) {
                log.warn("App Registered: " + s.toString());
            }

            for (UUID s : (Set<UUID>) services) {
                log.warn("Filtered: " + s.toString());
            }
        }

        // Disconnects rather than terminating, and leaves the map entry in place.
        if (subscriberNotFound) {
            log.trace("no subscribers found for any services");
            connection.device.disconnect();
            connection.callback.onError(device.getMacAddress(), BleErrorCode.BLE_NO_SERVICE_SUBSCRIBER, null);
        } else {
            log.info("subscribers found");
            connection.callback.onSubscribed(device.getMacAddress());
        }
    }

    /**
     * {@link app.ble.util.BleConnection.ConnectionCallback}
     */
    @Override
    public void onDeviceAvailable(final BleConnection connection, final BleDevice device) {

        // The lookup happens under the lock and the work after it without, so subscriber setup
        // never holds the map lock.
        final String deviceId = connection.getMacAddress();
        Connection c;
        synchronized (this.connections) {
            c = this.connections.get(deviceId);
        }
        // A device already removed by disconnect or disconnectAll is ignored here.
        if (c == null) {
            return;
        }

        // intersect the services claimed to be supported by subscribers, to those exposed by the connection
        final Set<UUID> listenerServices = SubscriberRegistry.getRegisteredUuids();
        final List<UUID> connectionServices = device.getServices();
        final Set<UUID> services = BleUuids.filterUuids(connectionServices, listenerServices);

        // A probe connection tests one service; every other mode initializes a subscriber for each
        // matched service.
        if (c.type == ConnectMode.PROBE) {
            probeDevice(c, services, device);
        } else {
            initializeSubscribers(c, device, services);
        }
        
    }
    
    @Override
    public void onDeviceConnectFailed(BleConnection connection, ConnectionFailure failureType) {
        BleErrorCode errorCode;
        // Translates the connection failure into the error code reported to callers; any unlisted
        // failure maps to UNKNOWN_ERROR.
        switch (failureType) {
            case BLUETOOTH_UNAVAILABLE:
                errorCode = BleErrorCode.BLE_NOT_AVAILABLE;
                break;
            case SCAN_FAILED:
                errorCode = BleErrorCode.BLE_SCAN_FAILURE;
                break;
            case SCAN_TIMEOUT:
                errorCode = BleErrorCode.BLE_SCAN_TIMEOUT;
                break;
            case NULL_GATT_HANDLE:
                errorCode = BleErrorCode.BLE_NULL_GATT_HANDLE;
                break;
            case CONNECT_GATT_TIMEOUT:
                errorCode = BleErrorCode.BLE_CONNECT_GATT_TIMEOUT;
                break;
            case CONNECT_GATT_FAILURE:
                errorCode = BleErrorCode.BLE_CONNECTION_STATE_FAILURE;
                break;
            case AUTHENTICATION:
                errorCode = BleErrorCode.AUTHENTICATION_EXCEPTION;
                break;
            case CREATE_BOND_FAILURE:
                errorCode = BleErrorCode.CREATE_BOND_FAILURE;
                break;
            case DISCOVER_SERVICE_FAILURE:
                errorCode = BleErrorCode.BLE_DISCOVER_SERVICE_FAILURE;
                break;
            case DISCOVER_SERVICE_TIMEOUT:
                errorCode = BleErrorCode.BLE_SERVICE_DISCOVERY_TIMEOUT;
                break;
            case PREMATURE_DISCONNECT:
                errorCode = BleErrorCode.BLE_PREMATURE_DISCONNECT;
                break;
            case SYSTEM_BONDING_LOST:
                errorCode = BleErrorCode.SYSTEM_BONDING_LOST;
                break;
            default:
                errorCode = BleErrorCode.UNKNOWN_ERROR;
                break;
        }

        final String deviceId = connection.getMacAddress();
        Connection c;
        synchronized (this.connections) {
            c = this.connections.get(deviceId);
        }
        // The entry stays tracked after a failure; only disconnect or disconnectAll removes it.
        if (c != null) {
            // Only premature disconnects carry a message, which names the connection's mode.
            String errorMsg = null;
            if (errorCode == BleErrorCode.BLE_PREMATURE_DISCONNECT) {
                errorMsg = c.type + " connection disconnected unexpectedly";
            }
            if (c.type == ConnectMode.PAIRING && errorCode == BleErrorCode.SYSTEM_BONDING_LOST) {
                // a lost bond during pairing is only logged, not reported as an error
                log.trace("ignoring bond lost during pairing: " 
                        + c.device.getMacAddress() + " " + Build.MANUFACTURER + " " + Build.MODEL);
            } else {
                c.callback.onError(deviceId, errorCode, errorMsg);
            }
        }

    }

    @Override
    public void onDeviceDisconnected(BleConnection connection, int status) {
        final String deviceId = connection.getMacAddress();
        Connection c;
        synchronized (this.connections) {
            c = this.connections.get(deviceId);
        }
        // Forwards the status and mode without removing the entry.
        if (c != null) {
            c.callback.onDisconnected(deviceId, status, c.type);
        }
    }

    /**
     * Remove the connection from the collection of tracked connections and if the connection
     * wasn't already torn down, disconnect it.
     */
    public boolean disconnect(String deviceId) {
        boolean performedDisconnect = false;
        Connection c;
        synchronized (this.connections) {
            // Removing the entry first makes later callbacks for this device find nothing and
            // return.
            c = this.connections.remove(deviceId);
        }
        // Returns false both for unknown devices and for ones already terminated; unlike teardown,
        // no onDisconnected is reported here.
        if (c != null && c.device.getState() != BleConnection.ConnectionState.TERMINATED) {
            performedDisconnect = true;
            c.device.terminate();
        }
        return performedDisconnect;
    }

    public boolean isPersistent(String deviceId) {
        synchronized (this.connections) {
            Connection c = this.connections.get(deviceId);
            return c != null && c.type == ConnectMode.PERSISTENT;
        }
    }
    
    /**
     * Refreshes the service cache of the device's connection.
     *
     * @return false if there is no connection for the device, otherwise the connection's result
     */
    public boolean refreshServiceCache(String deviceId) {
        boolean result = false;
        Connection c;

        synchronized (this.connections) {
            c = this.connections.get(deviceId);
        }

        if (c == null) {
            log.trace("cannot refresh device service cache [" + deviceId + "], connection does not exist");
            result = false;
        } else {
            result = c.device.refreshServiceCache();
        }
        return result;
    }
    
    /**
     * Persistent connections are only disconnected and stay tracked with auto-reconnect on; any
     * other mode is removed and terminated through disconnect, which re-enters the same lock.
     */
    public void resetConnection(String deviceId) {
        synchronized (this.connections) {
            Connection c = this.connections.get(deviceId);
            if (c == null) {
                log.trace("cannot reset [" + deviceId + "], connection does not exist.");
                return;
            } else if (c.type == ConnectMode.PERSISTENT) {
                c.device.disconnect();
            } else {
                log.trace("attempt to reset non-NORMAL connection, device is being disconnected");
                disconnect(deviceId);
            }
        }
    }
    
    public void reconnectPersistent() {
        Set<Connection> set;
        synchronized (this.connections) {
            // Copies the entries so connect can change the map while this loop runs, without
            // holding the lock across each connect.
            set = new HashSet<>(this.connections.values());
        }
        for (Connection c : set) {
            if (c.type == ConnectMode.PERSISTENT) {
                // connect with the same persistent mode keeps a live entry and only starts it if
                // NOT_STARTED, while a terminated entry is rebuilt.
                connect(c.device.getMacAddress(), false, c.type, c.callback, c.config);
            }
        }
    }
    
    public void connectPersistent(String deviceId, ClientConfiguration config) {
        // Null or empty ids are rejected before anything is tracked.
        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("macAddress is invalid");
        }
        log.info("persistent connection requested to [" + deviceId + "]");
        // Uses the callback given at construction.
        connect(deviceId, false, ConnectMode.PERSISTENT, this.callback, config);
    }

    public void disconnectAll() {
        Map<String, Connection> old;
        synchronized (this.connections) {
            // The snapshot is taken before removal, so the loop below still sees persistent
            // entries.
            old = new HashMap<String, Connection>(this.connections);
            for (Map.Entry<String, Connection> entry : old.entrySet()) {
                if (entry.getValue().type != ConnectMode.PERSISTENT) {
                    this.connections.remove(entry.getKey());
                }
            }
        }
        // Terminates every connection, persistent ones too; those stay in the map in a terminated
        // state, and connect rebuilds them when reconnectPersistent is called.
        for (Map.Entry<String, Connection> entry : old.entrySet()) {
            entry.getValue().device.terminate();
        }
    }
    
}
