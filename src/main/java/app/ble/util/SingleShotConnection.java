/*
 * Drives one Bluetooth LE connection attempt to a single device through a fixed chain of states:
 * optional scan, GATT connect, optional bonding, service discovery, then availability and finally
 * disconnect and cleanup. Each step is a Handler message on the main looper, and each transition
 * message carries its target state's ordinal in `what`. `handleMessage` first turns control
 * messages (disconnect reports, terminate requests, timeouts) into transition messages or drops
 * them. `processTransition` then checks the transition table under `stateLock`, commits the new
 * state and runs that state's action. Platform callbacks (scan results, bond broadcasts, GATT
 * events) only post messages, so state changes are serialized through the handler queue. After
 * FINISHED the object cannot be reused: the timer is cancelled and the listener is told the
 * reason.
 */
package app.ble.util;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements `Handler.Callback` so that every state change, timeout and platform event is
 * funnelled through `handleMessage` on the main looper.
 */
final class SingleShotConnection implements Handler.Callback {
    
    /**
     * Default scan window before a SCAN_TIMEOUT finishes the attempt; `startScan2` shortens it to
     * 90 seconds within two minutes of boot.
     */
    private static final long SCAN_DURATION_MS = TimeUnit.MINUTES.toMillis(5);
    
    /**
     * The same action string is used for the scan PendingIntent and the receiver's IntentFilter,
     * so both must stay identical or scan results are never delivered.
     */
    private static final String SCAN_RESULT_BROADCAST_RECEIVER_ACTION = "com.garmin.device.ble.SingleShotConnection.SCAN_RESULT";
    /**
     * Attached to the scan broadcast but never read back; `ScanResultReceiver` matches on each
     * result's device address instead.
     */
    private static final String SCAN_RESULT_BROADCAST_RECEIVER_EXTRA_MAC = "com.garmin.device.ble.SingleShotConnection.MAC_ADDRESS";
    
    /**
     * Control message codes start at 1000, above the ConnectionState ordinals 0 to 7, so
     * `handleMessage` can tell them apart from transition messages, whose `what` is an ordinal.
     */
    private static final int MESSAGE_DISCONNECTED = 1000;
    private static final int MESSAGE_TERMINATE = 1001;
    private static final int MESSAGE_FINISH_IF_IN_STATE = 1002;
    
    /**
     * Timeout codes, each mapped in `getTimeoutMessage` to the one state it applies to; a timeout
     * that arrives in any other state is dropped.
     */
    private static final int MESSAGE_SCAN_TIMEOUT = 1003;
    private static final int MESSAGE_CONNECT_GATT_TIMEOUT = 1004;
    private static final int MESSAGE_DISCOVER_SERVICES_TIMEOUT = 1005;
    private static final int MESSAGE_CREATE_BOND_TIMEOUT = 1006;
    
    /**
     * Standard Bluetooth Generic Attribute service and its Service Changed characteristic;
     * `subscribeAndNotifyAvailable` subscribes to the latter only when the device exposes it.
     */
    private static final UUID GENERIC_ATTRIBUTE_SERVICE =
            UUID.fromString("00001801-0000-1000-8000-00805F9B34FB");
    private static final UUID SERVICE_CHANGED_CHARACTERISTIC =
            UUID.fromString("00002A05-0000-1000-8000-00805F9B34FB");
    
    private final org.slf4j.Logger logger;
    private final Context context;
    private final String macAddress;
    private final BluetoothLeScanner scanner;
    private final ConnectionListener listener;
    private final GattConnection gattClient;
    private final BondStateReceiver bondReceiver;
    private final Handler handler;
    /**
     * Holds the FINISHED message that `disconnect` prepares, so that the later disconnect report
     * in `getFinishedMessage` finishes with the original reason rather than one guessed from the
     * state.
     */
    private final AtomicReference pendingMessage = new AtomicReference();
    /**
     * Guards `state`, which is read from the handler thread and also from the backup timer thread
     * through `handleMessage`.
     */
    private final Object stateLock = new byte[0];
    /**
     * Runs only the backup connect timeout; `finish` cancels it, after which no further task can
     * be scheduled on it.
     */
    private final Timer timer = new Timer();
    /**
     * Latest backup TimerTask; it is replaced with `getAndSet` and cancelled on connection events
     * or when any timeout message is processed.
     */
    private final AtomicReference timeoutTask = new AtomicReference(null);
	
    /**
     * Shared by the scan start code, `ScanResultReceiver` and `stopScan`; null means no scan is
     * active, and the receiver then ignores broadcasts.
     */
    private ScanCallback scanCallback;
    private ScanResultReceiver scanResultReceiver; // Register a BroadcastReceiver to receive the scan results
    private PendingIntent scanPendingIntent;
    /**
     * Current step; it is written only in `processTransition`, under `stateLock`.
     */
    private ConnectionState state = ConnectionState.NOT_STARTED;
    /**
     * Starts false regardless of the constructor argument and is set only by `enableAutoConnect`.
     * It supplies the flag for a direct connect when there is no scanner.
     */
    private boolean autoConnect;
    /**
     * Tracks registration so that `finish` unregisters the bond receiver only after `connect`
     * registered it.
     */
    private boolean bondReceiverRegistered;
    
    SingleShotConnection(
            Context context,
            String macAddress,
            BluetoothLeScanner scanner,
            boolean autoConnect,
            ConnectionListener connectionStatusListener) {
        // Validation rejects a null context or listener, and any address that the platform's
        // address check refuses, such as a lowercase or malformed MAC.
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        } else if(TextUtils.isEmpty(macAddress) || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            throw new IllegalArgumentException("macAddress is invalid");
        } else if(connectionStatusListener == null) {
            throw new IllegalArgumentException("connectionStatusListener is null");
        }
        
        // Keeps the application context, so that receivers registered in `connect` and
        // `startScan2` outlive any single caller's context until `finish` unregisters them.
        this.context = context.getApplicationContext();
        this.macAddress = macAddress;
        this.scanner = scanner;
        this.listener = connectionStatusListener;
        
        this.gattClient = new GattConnection(macAddress, new GattCallback());
        // Log tag built from the class name, this instance and the MAC, so that concurrent
        // connections to different devices can be told apart in logs.
        this.logger = org.slf4j.LoggerFactory.getLogger(BleUtils.formatLogMessage("SingleShotConnection", this, macAddress));
		
        // All messages, and so all state actions, run on the main thread no matter which thread
        // posts them.
        this.handler = new Handler(Looper.getMainLooper(), this);
        // The constructor's autoConnect argument only decides whether a bond receiver exists; with
        // none, the GATT callback never routes through WAITING_FOR_BOND.
        this.bondReceiver = autoConnect ? new BondStateReceiver() : null;
    }
	
    /**
     * Stops the scan, using the PendingIntent if one was registered, else the scan callback.
     */
    private void stopScan() {
        // When there is no scanner or Bluetooth is off, the platform stop call is skipped, but
        // both fields below are still cleared.
        if (scanner != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            try {
                if (scanPendingIntent != null) {
                    scanner.stopScan(scanPendingIntent);
                } else {
                    ScanCallback scanCallback2 = scanCallback;
                    if (scanCallback2 != null) scanner.stopScan(scanCallback2);
                }
            } catch (NullPointerException e) {
                logger.warn("suppressing NPE from Android stack", e);
            } catch (Exception e2) {
                logger.warn("suppressing exception from Android stack", e2);
            }
        }
        // Clearing `scanCallback` makes `ScanResultReceiver` drop any broadcast that is still in
        // flight after the scan stopped.
        scanPendingIntent = null;
        scanCallback = null;
    }
    
    public class ScanResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Local copy so that a concurrent `stopScan` nulling the field cannot cause a null
            // dereference between the check and the use.
            ScanCallback scanCallback2 = scanCallback;
            if (scanCallback2 == null) return;
            // A value of -1 means the broadcast carries no error code; any other value is routed
            // to `onScanFailed`, which finishes with SCAN_FAILED.
            int errorCode = intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", -1);
            if (errorCode != -1) {
                scanCallback2.onScanFailed(errorCode);
                return;
            }
            // Falls back to 2 when the broadcast omits the callback type; the value is only passed
            // through to `onScanResult`.
            int callbackType = intent.getIntExtra("android.bluetooth.le.extra.CALLBACK_TYPE", 2);
            List<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            // Because the scan uses an empty filter list, a batch may hold other devices. The loop
            // forwards the first result whose address equals `macAddress`, and a batch with no
            // match is ignored.
            if (results == null || results.isEmpty()) return;
            // only the first result for our device is forwarded
            for (ScanResult result : results) {
                if (result.getDevice().getAddress().equals(macAddress)) {
                    scanCallback2.onScanResult(callbackType, result);
                    return;
                }
            }
        }
    }
    
    private void sendTransition(ConnectionState nextState, FailureReason failureReason) {
        // Requests FINISHED only if the state still equals `nextState` when the handler processes
        // it; `nextState`'s ordinal rides in `arg1` and is checked by `finishIfMatching`.
        Message msg = handler.obtainMessage(MESSAGE_FINISH_IF_IN_STATE, nextState.ordinal(), 0, failureReason);
        handler.sendMessage(msg);
    }
    
    /**
     * Returns false only when `what` is not a ConnectionState ordinal. An illegal transition is
     * logged and still reported as handled, so stale or duplicate messages are dropped silently.
     */
    private boolean processTransition(Message msg) {
        ConnectionState nextState = ConnectionState.fromOrdinal(msg.what);
        if(nextState == null) {
            return false;
        }
        
        synchronized(stateLock) {
            // For example, a second FINISHED message after the first, or DISCOVERING_SERVICES from
            // both the bond receiver and the GATT callback, fails this check and is ignored.
            if(!nextState.canTransitionFrom(state)) {
                logger.debug("ignoring transition {} to {}", state, nextState);
                return true;
            }
            
            logger.debug("transition {} to {}", state, nextState);
            state = nextState;
        }
        
        // The state is committed before the action runs, and outside the lock, so an action that
        // posts the next message can never find the old state.
        switch(nextState) {
            case NOT_STARTED:
                // NOT_STARTED accepts only a null predecessor, which `state` never holds, so no
                // message may re-enter it.
                throw new IllegalStateException("Invalid transition to " + nextState);
            case SCANNING:
                startScan2();
                return true;
            case CONNECTING_GATT:
                // `arg1` carries the flag from `createMessageWithFlag`: 1 when set, 0 otherwise.
                connectGatt2((BluetoothDevice) msg.obj, msg.arg1 != 0);
                return true;
            case WAITING_FOR_BOND:
                createBond((BluetoothDevice) msg.obj);
                return true;
            case DISCOVERING_SERVICES:
                discoverServices();
                return true;
            case AVAILABLE:
                subscribeAndNotifyAvailable();
                return true;
            case DISCONNECTING:
                // For DISCONNECTING and FINISHED, `obj` is the FailureReason and `arg1` an
                // optional GATT or scan status passed through to the listener.
                disconnect((FailureReason) msg.obj, msg.arg1);
                return true;
            case FINISHED:
                finish((FailureReason) msg.obj, msg.arg1);
                return true;
            default:
                throw new IllegalStateException("Invalid transition to " + nextState);
        }
    }
    
    /**
     * Builds the FINISHED message for a reported disconnect. A message set by `disconnect` wins;
     * otherwise the reason is chosen from the state the device dropped in, and `arg1` of the
     * disconnect message (the GATT status) is kept.
     */
    private Message getFinishedMessage(ConnectionState state, Message msg) {
        Message pendingMessage2 = (Message) pendingMessage.get();
        if(pendingMessage2 == null) {
            FailureReason reason;
            switch(state) {
                case AVAILABLE:
                    reason = FailureReason.DISCONNECTED;
                    break;
                case WAITING_FOR_BOND:
                    reason = FailureReason.CREATE_BOND_NOT_FINISHED;
                    break;
                default:
                    reason = FailureReason.PREMATURE_DISCONNECT;
                    break;
            }
            // Example: a drop with status 8 while AVAILABLE and with no pending message gives
            // FINISHED with DISCONNECTED and `arg1` 8; the same drop while CONNECTING_GATT gives
            // PREMATURE_DISCONNECT.
            pendingMessage2 = ConnectionState.FINISHED.createMessageWithArg(reason, msg.arg1);
        }
        return pendingMessage2;
    }
    
    /**
     * Maps a terminate request to a transition. It returns null while already DISCONNECTING, so
     * the request is consumed.
     */
    private Message getDisconnectMessage(ConnectionState state) {
        if(state == ConnectionState.DISCONNECTING) return null;
        
        FailureReason reason = FailureReason.MANUAL_TERMINATION;
        ConnectionState next = ConnectionState.DISCONNECTING;
        if(!next.canTransitionFrom(state)) {
            next = ConnectionState.FINISHED;
        } else if(state == ConnectionState.AVAILABLE) {
            reason = FailureReason.DISCONNECTED;
        }
        
        return next.createMessage(reason);
    }
    
    /**
     * Returns FINISHED carrying `obj` as the reason only when the current state's ordinal equals
     * `arg1`; otherwise it returns null and the request is consumed without effect.
     */
    private Message finishIfMatching(ConnectionState state, Message msg) {
        if(state == ConnectionState.fromOrdinal(msg.arg1)) {
            // The FINISHED message built here has `arg1` 0, so the listener receives status 0 for
            // these finishes.
            return ConnectionState.FINISHED.createMessage(msg.obj);
        }
        
        return null;
    }
    
    /**
     * Turns a timeout code into a failure transition, but only when the state is still the one the
     * timeout guards; a late timeout yields null and is consumed.
     */
    private Message getTimeoutMessage(ConnectionState state, int msgType) {
        // cancel the timer task assuming the event did occur
        TimerTask currentTask = (TimerTask) timeoutTask.get();
        if(currentTask != null) {
            // Any timeout message cancels the current backup TimerTask, whatever its type.
            currentTask.cancel();
        }
        
        // send the failure message if we're in the right state
        //
        // failureState is what we expect to be in when the event occurs
        // failureReason is why this event failed
        // failureNextState is where we'll go next
        ConnectionState failureState;
        FailureReason failureReason;
        ConnectionState failureNextState;
        switch(msgType) {
            case MESSAGE_SCAN_TIMEOUT:
                failureState = ConnectionState.SCANNING;
                failureReason = FailureReason.SCAN_TIMEOUT;
                failureNextState = ConnectionState.FINISHED;
                break;
            case MESSAGE_CONNECT_GATT_TIMEOUT:
                failureState = ConnectionState.CONNECTING_GATT;
                failureReason = FailureReason.CONNECT_GATT_TIMEOUT;
                failureNextState = ConnectionState.FINISHED;
                break;
            case MESSAGE_DISCOVER_SERVICES_TIMEOUT:
                failureState = ConnectionState.DISCOVERING_SERVICES;
                failureReason = FailureReason.DISCOVER_SERVICES_TIMEOUT;
                failureNextState = ConnectionState.DISCONNECTING;
                break;
            case MESSAGE_CREATE_BOND_TIMEOUT:
                failureState = ConnectionState.WAITING_FOR_BOND;
                failureReason = FailureReason.CREATE_BOND_TIMEOUT;
                failureNextState = ConnectionState.DISCONNECTING;
                break;
            default:
                failureState = null;
                failureReason = null;
                failureNextState = null;
        }
        
        // test conditions and send timeout failure if necessary
        if(state == failureState) {
            return failureNextState.createMessage(failureReason);
        }
        
        return null;
    }
    
    /**
     * Locked read, for callers outside the handler path.
     */
    private ConnectionState getState() {
        synchronized(stateLock) {
            return state;
        }
    }
    
    /**
     * Scan, connect, create bond and discover services via gatt.
     *
     * @param startDelay Connection delay in milliseconds. A message is delayed via sendMessageDelayed.
     */
    public void connect(long startDelay) {
        // Starts the chain once. It must be called before any other step runs, and a second call
        // throws.
        if(startDelay < 0) {
            throw new IllegalArgumentException("delay is negative");
        }
        
        // test for the all the unsupported cases
        if(getState() != ConnectionState.NOT_STARTED ||
            handler.hasMessages(ConnectionState.SCANNING.ordinal()) ||
            handler.hasMessages(ConnectionState.CONNECTING_GATT.ordinal())) {
            // The state stays NOT_STARTED while a delayed start message is still queued, so the
            // queued SCANNING and CONNECTING_GATT messages are checked too; without this, two
            // calls within the delay would both pass.
            throw new IllegalStateException("Connection is already started");
        }
        
        logger.info("connection requested");
        
        // The bond receiver is registered before any message is sent, so a bond completing early
        // in the chain is not missed.
        if (bondReceiver != null) {
            IntentFilter bondFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(bondReceiver, bondFilter);
            bondReceiverRegistered = true;
        }
        
        BluetoothDevice device = null;
        final BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(context);
        ConnectionState startState = ConnectionState.SCANNING;
        
        // If the adapter is null or not enabled, fail the connection.
        // Without a scanner, connect to the device directly.
        if(adapter == null || !adapter.isEnabled()) {
            logger.warn("connection failed, no BluetoothAdapter available");
            // This failure is posted at once, ignoring `startDelay`, and goes straight to
            // FINISHED, which `finish` then cleans up.
            handler.sendMessage(ConnectionState.FINISHED.createMessage(FailureReason.BLUETOOTH_UNAVAILABLE));
            return;
        } else if(scanner == null) {
            // With no scanner, the device object is built straight from the address and the scan
            // step is skipped.
            device = adapter.getRemoteDevice(macAddress);
            startState = ConnectionState.CONNECTING_GATT;
        }
        
        // create a message to start the chain of events then send it off!
        Message msg = device == null ? startState.createEmptyMessage() : startState.createMessageWithFlag(device,
            autoConnect);
        // Example: `connect(2000)` with a scanner posts an empty SCANNING message that runs two
        // seconds later on the main thread.
        handler.sendMessageDelayed(msg, startDelay);
    }
    
    /**
     * Opens the GATT link and arms two timeouts: a handler message (30 or 90 seconds) and a
     * 120-second backup on `timer`. The connection callback later cancels both.
     */
    private void connectGatt2(BluetoothDevice device, boolean isAutoConnect) {
        BluetoothGatt gatt;
        
        try {
            // The platform's autoConnect argument receives the negation of `isAutoConnect`; the
            // result is reported through `gattClient`, which wraps the GattCallback.
            gatt = device.connectGatt(context, !isAutoConnect, gattClient, BluetoothDevice.TRANSPORT_LE);
        } catch (NullPointerException e) {
            logger.error("connectGatt() threw NullPointerException", e);
            handler.sendMessage(ConnectionState.FINISHED.createMessage(FailureReason.CONNECT_GATT_NPE));
            return;
        }
        
        if (gatt == null) {
            logger.warn("connectGatt() received null GATT handle");
            handler.sendMessage(ConnectionState.FINISHED.createMessage(FailureReason.NULL_GATT_HANDLE));
            return;
        }
        
        // `gattClient` needs the handle before any later step uses it for discovery, MTU or
        // disconnect.
        gattClient.setGatt(gatt);
        
        // Example: a device found by scan arrives with the flag set, giving a 30-second handler
        // timeout; a direct connect with the flag unset gives 90 seconds.
        long timeoutInMillisecond = isAutoConnect ? TimeUnit.SECONDS.toMillis(30) : TimeUnit.SECONDS.toMillis(90);
        handler.sendEmptyMessageDelayed(MESSAGE_CONNECT_GATT_TIMEOUT, timeoutInMillisecond);
        
        // Backup timeout on a separate timer thread, in case the handler message is not delivered.
        // The task is kept so that it can be cancelled once the connection state changes.
        TimerTask connectGattTimer = new TimerTask() {
            @Override
            public void run() {
                Message failureMessage = Message.obtain();
                failureMessage.what = MESSAGE_CONNECT_GATT_TIMEOUT;
                // The backup calls `handleMessage` directly from the timer thread, which is why
                // state reads in `handleMessage` take `stateLock`.
                handleMessage(failureMessage);
            }
        };
        
        timer.schedule(connectGattTimer, TimeUnit.SECONDS.toMillis(120));
        // Only one backup task is tracked; any earlier one is cancelled when it is replaced.
        TimerTask lastTimerTask = (TimerTask) timeoutTask.getAndSet(connectGattTimer);
        if (lastTimerTask != null) {
            lastTimerTask.cancel();
        }
    }
    
    /**
     * Starts a scan whose results come back as broadcasts through a PendingIntent rather than as
     * direct callbacks. The scan is unfiltered, so the address match is done in software.
     */
    private void startScan2() {
        // Build the scan settings
        ScanSettings.Builder builder = new ScanSettings.Builder();
        long scanDuration = SCAN_DURATION_MS;
        int androidVersion = Build.VERSION.SDK_INT;
        
        // Within two minutes of boot, the scan uses balanced mode for 90 seconds instead of
        // low-power mode for five minutes.
        if (SystemClock.elapsedRealtime() < TimeUnit.MINUTES.toMillis(2)) {
            // special case shortly after phone restart
            builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            logger.info("startScan after phone restart on Android 8+");
            scanDuration = TimeUnit.MINUTES.toMillis(1) + TimeUnit.SECONDS.toMillis(30);
        } else {
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        }

        // Aggressive match mode reports a device after fewer advertisements, at the cost of more
        // false matches, which the address check then filters out.
        builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);

        // The callback is never handed to the scanner. `ScanResultReceiver` and the error paths
        // below invoke it by hand.
        scanCallback = new ScanCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                // A failure stops the scan, then finishes with SCAN_FAILED and the platform error
                // code in `arg1`.
                stopScan();
                final Message msg = ConnectionState.FINISHED.createMessageWithArg(FailureReason.SCAN_FAILED, errorCode);
                handler.sendMessage(msg);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                logger.info(String.format("device found, name: %s address: %s",
                        result.getDevice().getName(), result.getDevice().getAddress()));
                // The address check here repeats the receiver's check, so the callback is also
                // correct when invoked from any other path.
                if (macAddress.equals(result.getDevice().getAddress())) {
                    logger.debug("device found using scan method");
                    stopScan();
                    // Remove the scan timeout message since the device is found.
                    handler.removeMessages(MESSAGE_SCAN_TIMEOUT);
                    // Start the connection sequence.
                    final Message msg = ConnectionState.CONNECTING_GATT.createMessageWithFlag(result.getDevice(),
                            true);
                    // A found device always connects with the flag set, so the shorter 30-second
                    // connect timeout applies.
                    handler.sendMessage(msg);
                }
            }
        };

        try {
            scanResultReceiver = new ScanResultReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(SCAN_RESULT_BROADCAST_RECEIVER_ACTION);
            // On API 33 and above, the receiver is registered as not exported, so only broadcasts
            // from inside the app reach it.
            if (androidVersion >= 33) {  // Android T
                context.registerReceiver(scanResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(scanResultReceiver, filter);
            }

            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(SCAN_RESULT_BROADCAST_RECEIVER_ACTION);
            // The explicit package keeps the scan broadcast inside this app.
            broadcastIntent.setPackage(context.getPackageName());
            broadcastIntent.putExtra(SCAN_RESULT_BROADCAST_RECEIVER_EXTRA_MAC, macAddress);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // On API 31 and above, a PendingIntent must declare mutability; it is mutable so the
            // system can add the result and error extras to it.
            if (androidVersion >= 31) {  // Android S
                flags |= PendingIntent.FLAG_MUTABLE;
            }

            // The request code derived from the MAC gives each device address its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
            scanPendingIntent =
                    PendingIntent.getBroadcast(context, macAddress.hashCode(), broadcastIntent, flags);
            logger.debug("starting scan with BroadcastReceiver for Android " + androidVersion);
            // A nonzero return means the scan did not start; it is handled like an asynchronous
            // scan failure.
            int errorCode = scanner.startScan(Collections.<ScanFilter>emptyList(), builder.build(), scanPendingIntent);
            if (errorCode != 0) {
                logger.warn("startScan() returned error: {}", errorCode);
                scanCallback.onScanFailed(errorCode);
            }
        } catch (NullPointerException e) {
            logger.warn("suppressing NPE from Android stack", e);
            // Any exception from the platform is reported as an internal scan error, and the
            // method returns before the scan timeout is posted.
            scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        } catch (Exception e2) {
            logger.warn("suppressing exception from Android stack", e2);
            scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }

        // The scan timeout is armed only after the scan started without an exception.
        handler.sendEmptyMessageDelayed(MESSAGE_SCAN_TIMEOUT, scanDuration);
    }
    
    /**
     * If the discovery request cannot be issued, the attempt moves to DISCONNECTING at once;
     * otherwise a 15-second timeout guards `onServicesDiscovered`.
     */
    private void discoverServices() {
        if(gattClient.discoverServices()) {
            handler.sendEmptyMessageDelayed(MESSAGE_DISCOVER_SERVICES_TIMEOUT, TimeUnit.SECONDS.toMillis(15));
        } else {
            Message msg = ConnectionState.DISCONNECTING.createMessage(FailureReason.DISCOVER_SERVICES_FAILURE);
            handler.sendMessage(msg);
        }
    }
    
    /**
     * Runs after discovery succeeds. It optionally enables Service Changed notifications, then
     * requests an MTU, and only then tells the listener that the link is ready.
     */
    private void subscribeAndNotifyAvailable() {
        // create a callback and chain to execute after discovery is complete
        Runnable continuation = new Runnable() {
            @Override
            public void run() {
                logger.info("services discovered, device available");
                listener.onConnected(gattClient);
            }
        };
        
        // Check the characteristics list to see if we need to subscribe
        final ListenableFuture subscriptionFuture;
        // Example: if the Generic Attribute service lists 0x2A05, a notification subscription
        // future is created; otherwise an already-completed future keeps the chain uniform.
        List<UUID> characteristics = gattClient.getCharacteristics(GENERIC_ATTRIBUTE_SERVICE);
        if(characteristics.contains(SERVICE_CHANGED_CHARACTERISTIC)) {
            logger.info("subscribing to service changed characteristic");
            subscriptionFuture =
                    gattClient.setCharacteristicNotification(GENERIC_ATTRIBUTE_SERVICE, SERVICE_CHANGED_CHARACTERISTIC, true);
        } else {
            // just pass along a null value since we don't have to write a descriptor
            subscriptionFuture = Futures.immediateFuture((Void) null);
        }
        
        // come all this way in order to:
        //  - subscribe if necessary
        //  - request the MTU
        //  - call continuation on success!
        Futures.transformAsync(subscriptionFuture, new AsyncFunction<Void, Object>() {
            @Override
            public ListenableFuture<Object> apply(Void unused) {
                // The MTU request starts only after the subscription future succeeds, so the two
                // GATT operations never overlap. `addListener` runs the continuation once the
                // chained future completes, whether it succeeded or failed.
                return gattClient.requestMtu();
            }
        }, MoreExecutors.directExecutor()).addListener(continuation, MoreExecutors.directExecutor());
    }
    
    /**
     * Prepares the FINISHED message before asking the stack to disconnect, so that the disconnect
     * report, handled in `getFinishedMessage`, uses the original reason and status.
     */
    private void disconnect(FailureReason reason, int arg1) {
        // create message to trigger if all goes well
        Message endOfDisconnect = ConnectionState.FINISHED.createMessageWithArg(reason, arg1);
        
        // set it as pending so it'll be used when the disconnect is reported
        pendingMessage.set(endOfDisconnect);
        // The pending message is set before this call, because the disconnect report could be
        // delivered before `disconnect` returns.
        gattClient.disconnect();
        
        // copy of the pending message, sent in case no disconnect is reported
        Message delayedFinish = new Message();
        // A separate copy is used because a Message can be queued only once; the same message is
        // also held in `pendingMessage`.
        delayedFinish.copyFrom(endOfDisconnect);
        
        // If Bluetooth is already disabled, send the message immediately because no
        // STATE_DISCONNECTED event will be posted.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            // If no disconnect report arrives within 1.5 seconds, this copy finishes the attempt.
            // Whichever of the two FINISHED messages arrives second is ignored, since FINISHED
            // cannot follow FINISHED.
            handler.sendMessageDelayed(delayedFinish, TimeUnit.MILLISECONDS.toMillis(1500));
        } else {
            handler.sendMessage(delayedFinish);
        }
    }
    
    /**
     * Final cleanup. It runs once, because FINISHED can be entered only once, and it releases the
     * scan, the receivers, the GATT handle, the queued messages and the timer before notifying the
     * listener.
     */
    private void finish(FailureReason reason, int arg1) {
        stopScan();
        
        // stop receiving bond callbacks if we had registered our receiver.
        if (bondReceiver != null && bondReceiverRegistered) {
            context.unregisterReceiver(bondReceiver);
            bondReceiverRegistered = false;
        }
        
        if (scanResultReceiver != null) {
            // The scan receiver is registered only when a scan was started, so it is null for
            // direct connections.
            context.unregisterReceiver(scanResultReceiver);
        }
        
        logger.debug("connection finished: {}; status = {}", reason, statusToString(arg1));
        // Example log line: status 0 is printed through `statusToString`, giving the table name
        // followed by "(0)".
        gattClient.close();
        
        // remove remaining messages
        handler.removeCallbacksAndMessages(null);
        
        // Remove the timer task.
        timer.cancel();
        
        // The listener is called last, after all resources are released, with the reason and
        // status carried by the FINISHED message.
        listener.onConnectionLost(reason, arg1);
    }
    
    /**
     * Starts bonding only when the device has no bond. In any other bond state, nothing is called
     * and no bond timeout is armed, so progress rests on the bond receiver.
     */
    private void createBond(BluetoothDevice device) {
        // fail and move to disconnecting if the create bond call fails
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            // A `createBond` call that cannot start sends DISCONNECTING with CREATE_BOND_FAILURE;
            // otherwise a 45-second timeout waits for the BONDED broadcast.
            if (!device.createBond()) {
                Message msg = ConnectionState.DISCONNECTING.createMessage(FailureReason.CREATE_BOND_FAILURE);
                handler.sendMessage(msg);
            } else {
                handler.sendEmptyMessageDelayed(MESSAGE_CREATE_BOND_TIMEOUT, TimeUnit.SECONDS.toMillis(45));
            }
        }
    }
    
    /**
     * Reported to the listener in `onConnectionLost`, together with an int status that is 0 unless
     * a GATT or scan error code was carried along.
     */
    public enum FailureReason {
        BLUETOOTH_UNAVAILABLE,
        SCAN_FAILED,
        SCAN_TIMEOUT,
        NULL_GATT_HANDLE,
        CONNECT_GATT_TIMEOUT,
        CONNECT_GATT_NPE,
        BAD_CONNECT_STATUS,
        CREATE_BOND_FAILURE,
        CREATE_BOND_TIMEOUT,
        CREATE_BOND_NOT_FINISHED,
        DISCOVER_SERVICES_FAILURE,
        DISCOVER_SERVICES_TIMEOUT,
        BAD_DISCOVER_SERVICES_STATUS,
        NO_SERVICES,
        PREMATURE_DISCONNECT,
        DISCONNECTED,
        MANUAL_SCAN_TERMINATION,
        MANUAL_TERMINATION
    }
    
    /** responsible for change state in an order **/
    private enum ConnectionState {
        /**
         * Each constant lists the states it may be entered from. NOT_STARTED and FINISHED pass an
         * array holding only null, so their set contains null; FINISHED overrides the check
         * anyway.
         */
        NOT_STARTED(new ConnectionState[]{null}),
        SCANNING(NOT_STARTED),
        CONNECTING_GATT(NOT_STARTED, SCANNING),
        WAITING_FOR_BOND(CONNECTING_GATT),
        DISCOVERING_SERVICES(CONNECTING_GATT, WAITING_FOR_BOND),
        AVAILABLE(DISCOVERING_SERVICES),
        DISCONNECTING(WAITING_FOR_BOND, DISCOVERING_SERVICES, AVAILABLE),
        /**
         * Example: FINISHED may follow SCANNING, CONNECTING_GATT or even NOT_STARTED, but a second
         * FINISHED is rejected.
         */
        FINISHED(new ConnectionState[]{null}) {
            @Override
            public boolean canTransitionFrom(ConnectionState current) {
                // FINISHED can have any transition except back into FINISHED
                return current != FINISHED;
            }
        };
        
        /**
         * Maps a message's `what` back to a state; any control code such as 1003 is out of range
         * and yields null.
         */
        public static ConnectionState fromOrdinal(int ordinal) {
            ConnectionState[] values = ConnectionState.values();
            
            // if the ordinal is valid, return the state
            if(ordinal >= 0 && ordinal < values.length) {
                return values[ordinal];
            }
            
            // if the ordinal is invalid, return null
            return null;
        }
        
        /**
         * Immutable set of allowed predecessor states, checked by `canTransitionFrom`.
         */
        private final Set allowedPredecessors;
        
        ConnectionState(ConnectionState... allowedPredecessors) {
            Set predecessors;
            // A null array would yield an empty set, so no state could enter it.
            if(allowedPredecessors == null) {
                predecessors = Collections.emptySet();
            } else {
                predecessors = new HashSet(Arrays.asList(allowedPredecessors));
            }
            
            this.allowedPredecessors = Collections.unmodifiableSet(predecessors);
        }
        
        public boolean canTransitionFrom(ConnectionState current) {
            return allowedPredecessors.contains(current);
        }
        
        public Message createEmptyMessage() {
            return createMessage(null);
        }
        
        public Message createMessage(Object obj) {
            return createMessageWithArg(obj, 0);
        }
        
        public Message createMessageWithFlag(Object obj, boolean flag) {
            return createMessageWithArg(obj, flag ? 1 : 0);
        }
        
        /**
         * Builds the transition message: `what` is the target ordinal, `obj` the payload (a device
         * or a FailureReason), and `arg1` a flag or status.
         */
        public Message createMessageWithArg(Object obj, int arg) {
            Message msg = Message.obtain();
            msg.what = ordinal();
            msg.obj = obj;
            msg.arg1 = arg;
            return msg;
        }
    }
    
    // handle all the state transitions and failure timeouts here
    @Override
    public boolean handleMessage(Message msg) {
        // The snapshot is taken once, so every mapping below decides against the same state even
        // if the timer thread runs concurrently.
        ConnectionState state;
        
        synchronized(stateLock) {
            state = this.state;
        }
        
        // Control codes are rewritten into a transition message or null; transition messages fall
        // through to the default case unchanged.
        switch(msg.what) {
            case MESSAGE_DISCONNECTED:
                msg = getFinishedMessage(state, msg);
                break;
            case MESSAGE_TERMINATE:
                msg = getDisconnectMessage(state);
                break;
            case MESSAGE_FINISH_IF_IN_STATE:
                msg = finishIfMatching(state, msg);
                break;
            case MESSAGE_SCAN_TIMEOUT:
            case MESSAGE_CONNECT_GATT_TIMEOUT:
            case MESSAGE_DISCOVER_SERVICES_TIMEOUT:
            case MESSAGE_CREATE_BOND_TIMEOUT:
                msg = getTimeoutMessage(state, msg.what);
                break;
            // Transition messages and unknown codes pass through as they are; `processTransition`
            // returns false for codes that are not ordinals.
            default:
                break;
        }
        
        // only process if the message wasn't consumed
        return msg == null || processTransition(msg);
    }
    
    /**
     * Returns the field, not the constructor argument.
     */
    boolean isAutoConnect(){
        return autoConnect;
    }
    
    /**
     * Passes the request straight to `gattClient`; it is also used when discovery finds no
     * services.
     */
    public boolean refreshGattCache() {
        return gattClient.refreshCache();
    }
    
    public void terminate() {
        logger.info("connection terminated");
        // Posted at the front of the queue so the request is decided against the current state
        // before any queued forward transition runs.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MESSAGE_TERMINATE));
    }
    
    // finishes the connection if it is still scanning
    void terminateScan() {
        // Finishes with MANUAL_SCAN_TERMINATION only if the state is still SCANNING when the
        // message is handled; once connecting, the call has no effect.
        sendTransition(ConnectionState.SCANNING, FailureReason.MANUAL_SCAN_TERMINATION);
    }
    
    void enableAutoConnect() {
        // Affects only direct connections started later by `connect`, where the flag is read.
        autoConnect = true;
    }
    
    private static String statusToString(int status) {
        String result;
        
        // Example: status 0 is looked up in the HCI name table and returned with its number in
        // brackets; a status outside the table, such as 133, uses the switch below and gives
        // "Error (133)" when that value is past the table's end.
        if(status < 0 || status >= HciErrors.hciErrorNames.length) {
            switch(status) {
                case 128:
                    result = "No Resources";
                    break;
                case 129:
                    result = "Internal Error";
                    break;
                case 130:
                    result = "Wrong State";
                    break;
                case 131:
                    result = "DB Full";
                    break;
                case 132:
                    result = "Busy";
                    break;
                case 133:
                    result = "Error";
                    break;
                case 135:
                    result = "Illegal Parameter";
                    break;
                case 137:
                    result = "Auth Fail";
                    break;
                default:
                    result = "Unknown";
                    break;
            }
        } else {
            result = HciErrors.hciErrorNames[status];
        }
        
        return result + " (" + status + ")";
    }
    
    private class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bond broadcasts for every device arrive here, so the address is compared first.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // We are interested only in the callback of the current device.
            if (device != null && macAddress.equals(device.getAddress())) {
                // cancel the timeout message if any, then queue the next message.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // Only BOND_BONDED moves the chain on. The DISCOVERING_SERVICES message is
                    // dropped unless the state is CONNECTING_GATT or WAITING_FOR_BOND.
                    handler.removeMessages(MESSAGE_CREATE_BOND_TIMEOUT);
                    handler.sendMessage(ConnectionState.DISCOVERING_SERVICES.createEmptyMessage());
                }
            }
        }
    }
    
    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Maps GATT stack events to handler messages; it never changes state directly.
            if(newState == BluetoothGatt.STATE_DISCONNECTED) {
                logger.info("device disconnected with status [{}]", statusToString(status));
                Message msg = handler.obtainMessage(MESSAGE_DISCONNECTED, status, 0);
                // The disconnect report jumps the queue so that it is handled before any queued
                // forward transitions, and it carries the GATT status in `arg1` for
                // `getFinishedMessage`.
                handler.sendMessageAtFrontOfQueue(msg);
            } else {
                // Cancel the timer task assuming the event did occur
                handler.removeMessages(MESSAGE_CONNECT_GATT_TIMEOUT);
                // Any connected-state event counts as the connect outcome, so both the handler
                // timeout and the backup timer task are cancelled.
                TimerTask currentTask = (TimerTask) timeoutTask.get();
                if (currentTask != null) {
                    currentTask.cancel();
                }
                
                final Message msg;
                // A failing status finishes the attempt with the status in `arg1`. With a bond
                // receiver and an unbonded device, the device object is passed to WAITING_FOR_BOND
                // for `createBond`.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    msg = ConnectionState.FINISHED.createMessageWithArg(FailureReason.BAD_CONNECT_STATUS, status);
                } else if (bondReceiver != null &&
                        gatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDED) {
                    // Wait for the device to be bonded before discovering services.
                    msg = ConnectionState.WAITING_FOR_BOND.createMessage(gatt.getDevice());
                } else {
                    logger.info("device connected, start discover services");
                    msg = ConnectionState.DISCOVERING_SERVICES.createEmptyMessage();
                }
                
                handler.sendMessage(msg);
            }
        }
        
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The discovery timeout is removed before deciding, so a late result cannot race a
            // pending timeout.
            handler.removeMessages(MESSAGE_DISCOVER_SERVICES_TIMEOUT);
            
            Message msg;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                msg = ConnectionState.DISCONNECTING.createMessageWithArg(FailureReason.BAD_DISCOVER_SERVICES_STATUS, status);
            } else {
                List<BluetoothGattService> services = gatt.getServices();
                if (services == null || services.isEmpty()) {
                    // An empty service list triggers a GATT cache refresh before disconnecting
                    // with NO_SERVICES.
                    refreshGattCache();
                    msg = ConnectionState.DISCONNECTING.createMessage(FailureReason.NO_SERVICES);
                } else {
                    msg = ConnectionState.AVAILABLE.createEmptyMessage();
                }
            }
            
            handler.sendMessage(msg);
        }
    }
}
