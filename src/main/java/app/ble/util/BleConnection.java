/*
 * Keeps one Bluetooth LE device at a fixed address connected by running a chain of
 * SingleShotConnection attempts, each given this object as its ConnectionListener. connect()
 * registers a receiver for link and bond broadcasts and starts the first attempt. Each lost
 * attempt is mapped to a ConnectionFailure for the registered callbacks. While auto-reconnect is
 * on, a new attempt is then posted to a private handler thread after a random delay. State and the
 * current attempt are shared under one lock, and terminate() is the final step: it unregisters the
 * receiver, ends the attempt and quits the thread.
 */
package app.ble.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import scanning.ScanPolicy;

/**
 * A new instance does nothing until connect(). After terminate() it cannot be restarted, because
 * connect() accepts only NOT_STARTED.
 */
public final class BleConnection implements ConnectionListener {

    /**
     * onDeviceAvailable follows onConnected. onDeviceConnectFailed follows a mapped failure or a
     * removed bond. onDeviceDisconnected follows a DISCONNECTED loss, even one that arrives after
     * terminate().
     */
    public interface ConnectionCallback {
        void onDeviceAvailable(BleConnection deviceConnection, BleDevice device);

        void onDeviceConnectFailed(BleConnection deviceConnection, ConnectionFailure failure);

        void onDeviceDisconnected(BleConnection deviceConnection, int gattStatus);
    }

    /**
     * CONNECTING covers both a running attempt and a pending retry. TERMINATED is final and makes
     * later callbacks and new attempts return early.
     */
    public enum ConnectionState {
        NOT_STARTED, CONNECTING, CONNECTED, TERMINATED
    }

    private static final int MIN_RECONNECT_DELAY_MS = 450;
    private static final int MAX_RECONNECT_DELAY_MS = 700;

    private static final String EXTRA_BOND_STATE = "android.bluetooth.device.extra.BOND_STATE";
    private static final String EXTRA_PREVIOUS_BOND_STATE = "android.bluetooth.device.extra.PREVIOUS_BOND_STATE";

    /**
     * Copy-on-write, so each notify loop runs over a snapshot and a callback may add or remove
     * listeners while it runs.
     */
    private final CopyOnWriteArraySet<ConnectionCallback> listeners;
    private final HandlerThread handlerThread;
    private final Handler handler;
    /**
     * Starts false, so unless setAutoReconnect(true) is called, the first lost attempt ends in
     * terminate() rather than a retry.
     */
    private final AtomicBoolean autoReconnectEnabled;
    private final Random random;
    /**
     * Passed unchanged to every SingleShotConnection. The per-attempt autoConnect argument of
     * startConnection only decides whether enableAutoConnect is called.
     */
    private final boolean autoConnect;
    private final Context context;
    private final String macAddress;
    private final Object lock;
    private final Logger logger;
    private boolean receiverRegistered;

    private ConnectionState state;
    private SingleShotConnection connection;
    /**
     * Only 0 or 1: it becomes 1 when a 133 disconnect gets its quick retry and goes back to 0 on
     * every other loss path.
     */
    private int gattErrorRetries;
    private int directConnectTimeouts;
    /**
     * True until the first onConnected. While it is true, every attempt started with autoConnect
     * also calls enableAutoConnect.
     */
    private boolean firstConnection;

    private final BroadcastReceiver bondReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null && macAddress.equals(device.getAddress())) {
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                    handleAclConnected();
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                    handleBondStateChanged(intent);
                }
            }
        }

        private void handleAclConnected() {
            // the link is up, stop any running scan
            SingleShotConnection connection;
            synchronized (lock) {
                connection = BleConnection.this.connection;
            }
            if (connection != null) {
                connection.terminateScan();
            }
        }

        private void handleBondStateChanged(Intent intent) {
            int bondState = intent.getIntExtra(EXTRA_BOND_STATE, -1);
            int prevBondState = intent.getIntExtra(EXTRA_PREVIOUS_BOND_STATE, -1);
            logger.warn("bond state changed: " + bondStateName(prevBondState) + " -> " + bondStateName(bondState));
            if (prevBondState == BluetoothDevice.BOND_BONDED && bondState == BluetoothDevice.BOND_NONE) {
                // bonding was removed: stop reconnecting and report the loss
                setAutoReconnect(false);
                SingleShotConnection connection;
                synchronized (lock) {
                    connection = BleConnection.this.connection;
                }
                if (connection != null) {
                    connection.terminate();
                    notifyConnectFailed(ConnectionFailure.SYSTEM_BONDING_LOST);
                }
            }
        }

        private String bondStateName(int bondState) {
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    return "BOND_NONE";
                case BluetoothDevice.BOND_BONDING:
                    return "BOND_BONDING";
                case BluetoothDevice.BOND_BONDED:
                    return "BOND_BONDED";
                default:
                    return "unknown bond state: " + bondState;
            }
        }
    };

    /**
     * Throws IllegalArgumentException for a null context or an address that fails
     * checkBluetoothAddress. The handler thread starts at once and is quit only by terminate().
     */
    public BleConnection(final Context context, final String macAddress, final boolean autoConnect) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (TextUtils.isEmpty(macAddress) || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            throw new IllegalArgumentException("macAddress is invalid");
        }

        this.random = new Random();
        this.listeners = new CopyOnWriteArraySet<ConnectionCallback>();
        this.handlerThread = new HandlerThread("BleConnection_HandlerThread");
        this.lock = new byte[0];
        this.state = ConnectionState.NOT_STARTED;
        this.firstConnection = true;
        this.autoReconnectEnabled = new AtomicBoolean();

        String logName = BleUtils.formatLogMessage("BleConnection", this, macAddress);
        this.logger = LoggerFactory.getLogger(logName);

        this.context = context.getApplicationContext();
        this.macAddress = macAddress;
        this.autoConnect = autoConnect;

        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Runs posted retries and logs anything thrown with the given reason, so nothing escapes the
     * posted task. It hands connection.connect a second fresh random delay on top of the one
     * already waited in postDelayed.
     */
    private void reconnect(boolean autoConnect, boolean scanEnabled, String reason) {
        try {
            startConnection(autoConnect, nextReconnectDelay(), scanEnabled);
        } catch (Throwable t) {
            logger.error("failed automatic reconnect after " + reason, t);
        }
    }

    /**
     * Probes the adapter and the device's GATT state, then chooses whether to pass a scanner and
     * whether to call enableAutoConnect. It stores the attempt under lock unless terminate()
     * already ran. A SecurityException from any Bluetooth call ends the whole object.
     */
    private void startConnection(boolean autoConnect, final long delay, boolean scanEnabled) {
        try {
            BluetoothManager btMgr = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter btAdapter = null;
            BluetoothDevice bluetoothDevice = null;
            boolean isConnectedToPhone = false;
            if (btMgr != null) {
                btAdapter = btMgr.getAdapter();
                if (btAdapter != null && btAdapter.isEnabled()) {
                    bluetoothDevice = btAdapter.getRemoteDevice(macAddress);
                    isConnectedToPhone = btMgr.getConnectionState(bluetoothDevice, BluetoothProfile.GATT) != BluetoothProfile.STATE_DISCONNECTED;
                    if (isConnectedToPhone) {
                        logger.warn("device already connected to phone, skip scanning");
                    } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        logger.warn("device already bonded but not connected. skip direct connection");
                        // Clears only the local flag, so a bonded but disconnected device does not
                        // get enableAutoConnect on this attempt.
                        autoConnect = false;
                    }
                }
            }
            // a scanner is only handed over when scanning is allowed and the policy agrees
            BluetoothLeScanner scanner = null;
            // If the manager is missing or Bluetooth is off, no scanner is given and
            // bluetoothDevice stays null. The attempt is still created and started.
            if (scanEnabled && !isConnectedToPhone && btAdapter != null && btAdapter.isEnabled()) {
                ScanPolicy scanPolicy = new ScanPolicy(context, bluetoothDevice, logger, true);
                if (scanPolicy.shouldScan()) {
                    scanner = btAdapter.getBluetoothLeScanner();
                }
            }
            // Uses the autoConnect field, not the parameter that may have been changed above.
            SingleShotConnection connection = new SingleShotConnection(context, macAddress, scanner, this.autoConnect, this);
            synchronized (lock) {
                // If terminate() ran while this attempt was being built, the attempt is neither
                // stored nor started.
                if (state == ConnectionState.TERMINATED) {
                    return;
                }
                this.connection = connection;
            }

            if (autoConnect) {
                // Example: a later retry with autoConnect true, firstConnection false and no
                // existing GATT link to the phone skips enableAutoConnect.
                if (firstConnection || isConnectedToPhone) {
                    connection.enableAutoConnect();
                }
            }

            connection.connect(delay);
        } catch (SecurityException se) {
            logger.error("Terminate connection. Unable to access Bluetooth: " + se.getMessage());
            terminate();
        }
    }

    /**
     * Several exit reasons share one failure. Null marks the endings that are not failures: manual
     * termination, manual scan termination and a plain disconnect. A reason not listed throws
     * IllegalStateException, which would escape from onConnectionLost.
     */
    private ConnectionFailure toConnectionFailure(SingleShotConnection.FailureReason exitCondition) {
        switch (exitCondition) {
            case BLUETOOTH_UNAVAILABLE:
                return ConnectionFailure.BLUETOOTH_UNAVAILABLE;
            case SCAN_FAILED:
                return ConnectionFailure.SCAN_FAILED;
            case SCAN_TIMEOUT:
                return ConnectionFailure.SCAN_TIMEOUT;
            case NULL_GATT_HANDLE:
            case CONNECT_GATT_NPE:
                return ConnectionFailure.NULL_GATT_HANDLE;
            case CONNECT_GATT_TIMEOUT:
                return ConnectionFailure.CONNECT_GATT_TIMEOUT;
            case BAD_CONNECT_STATUS:
                return ConnectionFailure.CONNECT_GATT_FAILURE;
            case CREATE_BOND_TIMEOUT:
            case CREATE_BOND_NOT_FINISHED:
                return ConnectionFailure.AUTHENTICATION;
            case CREATE_BOND_FAILURE:
                return ConnectionFailure.CREATE_BOND_FAILURE;
            case DISCOVER_SERVICES_TIMEOUT:
                return ConnectionFailure.DISCOVER_SERVICE_TIMEOUT;
            case BAD_DISCOVER_SERVICES_STATUS:
            case DISCOVER_SERVICES_FAILURE:
            case NO_SERVICES:
                return ConnectionFailure.DISCOVER_SERVICE_FAILURE;
            case PREMATURE_DISCONNECT:
                return ConnectionFailure.PREMATURE_DISCONNECT;
            case MANUAL_TERMINATION:
            case MANUAL_SCAN_TERMINATION:
            case DISCONNECTED:
                return null;
            default:
                throw new IllegalStateException("unhandled exitCondition type: " + exitCondition);
        }
    }

    /**
     * nextInt(250) yields 0 to 249, so the delay is 450 to 699 ms; for example, a draw of 100
     * gives 550 ms.
     */
    private long nextReconnectDelay() {
        return MIN_RECONNECT_DELAY_MS + random.nextInt(MAX_RECONNECT_DELAY_MS - MIN_RECONNECT_DELAY_MS);
    }

    private void retryAfter133() {
        reconnect(false, false, "133");
    }

    private void scheduleReconnect(boolean autoConnect, boolean scanEnabled) {
        reconnect(autoConnect, scanEnabled, "terminate");
    }

    private void notifyAvailable(BleDevice device) {
        for (final ConnectionCallback callback : listeners) {
            try {
                callback.onDeviceAvailable(BleConnection.this, device);
            } catch (Exception e) {
                logger.error("notifying callback of 'notifyDeviceAvailable'", e);
            }
        }
    }

    private void notifyConnectFailed(ConnectionFailure failure) {
        logger.info("Device connection failed: {}", failure.name());
        for (final ConnectionCallback callback : listeners) {
            try {
                callback.onDeviceConnectFailed(BleConnection.this, failure);
            } catch (Exception e) {
                logger.error("notifying callback of 'notifyDeviceConnectFailed'", e);
            }
        }
    }

    private void notifyDisconnected(int gattStatus) {
        for (final ConnectionCallback callback : listeners) {
            try {
                callback.onDeviceDisconnected(BleConnection.this, gattStatus);
            } catch (Exception e) {
                logger.error("notifying callback of 'notifyDeviceDisconnected'", e);
            }
        }
    }

    /**
     * Only the first call sets TERMINATED and takes the current attempt, both under lock.
     * Unregistering, ending the attempt and quitting the thread follow outside the lock. Quitting
     * the handler thread drops any retry still waiting in its queue.
     */
    public void terminate() {
        SingleShotConnection connection;
        synchronized (lock) {
            if (state == ConnectionState.TERMINATED) {
                return;
            }
            state = ConnectionState.TERMINATED;
            connection = this.connection;
            this.connection = null;
        }
        if (receiverRegistered) {
            context.unregisterReceiver(bondReceiver);
            receiverRegistered = false;
        }
        if (connection != null) {
            connection.terminate();
        }
        handlerThread.quit();
    }

    @Override
    public void onConnectionLost(SingleShotConnection.FailureReason reason, int gattStatus) {
        SingleShotConnection connection;
        boolean terminated;
        synchronized (lock) {
            connection = this.connection;
            terminated = state == ConnectionState.TERMINATED;
            if (!terminated) {
                state = ConnectionState.CONNECTING;
            }
        }

        // a premature disconnect with status 133 gets a single quick retry without scanning
        if (!terminated && reason == SingleShotConnection.FailureReason.PREMATURE_DISCONNECT && gattStatus == 133 && gattErrorRetries == 0) {
            logger.warn("automatic reconnect after 133 disconnect status");
            // Trace: a first 133 premature disconnect sets this to 1 and retries quickly. If that
            // retry also ends with 133, the counter is not 0, so the loss takes the normal path
            // and resets it. The 133 after that gets a quick retry again.
            gattErrorRetries++;
            handler.postDelayed(this::retryAfter133, nextReconnectDelay());
            return;
        }

        gattErrorRetries = 0;

        if (reason == SingleShotConnection.FailureReason.DISCONNECTED) {
            notifyDisconnected(gattStatus);
        }

        if (terminated) {
            // After terminate() no failure is reported and no retry is made, and clearing the
            // listeners stops further callbacks.
            listeners.clear();
            return;
        }

        ConnectionFailure connectionFailure = toConnectionFailure(reason);
        if (connectionFailure != null) {
            notifyConnectFailed(connectionFailure);
        }

        if (!autoReconnectEnabled.get()) {
            logger.debug("automatic reconnection disabled, aborting reconnect");
            // Without auto-reconnect the first loss ends the object, and connect() will refuse to
            // run again.
            terminate();
            return;
        }

        boolean autoConnect;
        // Trace: three CONNECT_GATT_TIMEOUT losses in a row while isAutoConnect() is true give
        // true, true, false. The count stays at 3 or more, so a further such loss also gives
        // false. Any loss outside this condition resets the count.
        if (reason == SingleShotConnection.FailureReason.CONNECT_GATT_TIMEOUT && connection.isAutoConnect()) {
            // after three timeouts in a row the next attempt is made differently
            if (++directConnectTimeouts >= 3) {
                logger.debug("too many direct connect timeouts, forcing auto connection");
                autoConnect = false;
            } else {
                autoConnect = true;
            }
        } else {
            directConnectTimeouts = 0;
            autoConnect = true;
        }

        boolean scanEnabled;

        // do not scan again right after a failed scan
        if (reason == SingleShotConnection.FailureReason.SCAN_FAILED) {
            scanEnabled = false;
        } else {
            scanEnabled = true;
        }

        // Both flags are assigned exactly once, so the lambda can capture them. The retry runs on
        // handlerThread after 450 to 699 ms.
        handler.postDelayed(() -> scheduleReconnect(autoConnect, scanEnabled), nextReconnectDelay());
    }

    @Override
    public void onConnected(BleDevice device) {
        // Cleared before the terminated check, so later attempts call enableAutoConnect only when
        // the device already has a GATT link to the phone.
        firstConnection = false;

        synchronized (lock) {
            if (state == ConnectionState.TERMINATED) {
                return;
            }
            state = ConnectionState.CONNECTED;
        }

        notifyAvailable(device);
    }

    public void addListener(ConnectionCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * A second call, or a call after terminate(), throws IllegalStateException. The receiver is
     * registered before the first attempt, which starts at once with autoConnect and scanning
     * allowed.
     */
    public void connect() {
        synchronized (lock) {
            if (state != ConnectionState.NOT_STARTED) {
                throw new IllegalStateException("connect can only be called once");
            }
            state = ConnectionState.CONNECTING;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(bondReceiver, filter);
        receiverRegistered = true;
        startConnection(true, 0, true);
    }

    public ConnectionState getState() {
        synchronized (lock) {
            return state;
        }
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean refreshServiceCache() {
        SingleShotConnection connection;
        synchronized (lock) {
            connection = this.connection;
        }
        return connection != null && connection.refreshGattCache();
    }

    public void removeListener(ConnectionCallback listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Ends only the current attempt and leaves state, the receiver and the handler thread
     * untouched. If the attempt reports its end through onConnectionLost, the rules there decide
     * whether a new attempt follows.
     */
    public void disconnect() {
        SingleShotConnection connection;
        synchronized (lock) {
            connection = this.connection;
        }
        if (connection != null) {
            connection.terminate();
        }
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnectEnabled.set(autoReconnect);
    }
}
