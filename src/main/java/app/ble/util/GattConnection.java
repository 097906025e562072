/*
 * Wraps one Android BluetoothGatt link and turns its callback-driven reads, writes, descriptor
 * writes and MTU requests into futures that run on one dedicated thread. Each operation stores a
 * PendingResult and its target characteristic or descriptor under operationLock, issues the
 * platform call through executeWithRetry, and then blocks until the matching GATT callback
 * completes or fails that result, or a timeout passes. The executor has a single thread, so only
 * one such operation is in flight at a time, which is why single pending and current fields are
 * enough. Notifications go out to ListenerEntry objects that filter by service and characteristic.
 * setGatt must be called before operations can run, and close or disconnect fail anything pending
 * and shut the executor down for good.
 */
package app.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ble.stream.BleCharacteristicInputStream;
import app.ble.stream.BleCharacteristicOutputStream;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;


import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides an implementation of {@link BleDevice} that enables communication with
 * Bluetooth LE devices.
 * <p>
 * Operations are run one at a time on a single thread.
 * </p>
 */
final class GattConnection extends BluetoothGattCallback
        implements Closeable, BleDevice {

    /**
     * Longest wait for the GATT callback that ends an operation: 30 * 1000 = 30000 ms.
     */
    private static final long OPERATION_TIMEOUT_MS = 30L * 1000;
    /**
     * Pause between attempts when the platform refuses to start an operation; with MAX_ATTEMPTS of
     * 5 there are at most four pauses, about 200 ms in all.
     */
    private static final long ATTEMPT_INTERVAL_MS = 50;
    private static final int MAX_ATTEMPTS = 5;
    /**
     * Number of back-to-back operations that executeWithRetry counts before it resets the count to
     * zero.
     */
    private static final int MIN_OPERATIONS_BETWEEN_DELAY = 100;

    /**
     * Receives the connection-state and service-discovery callbacks, which this class passes on
     * unchanged.
     */
    private final BluetoothGattCallback connectionCallback;

    /**
     * Copy-on-write, so onCharacteristicChanged can iterate on the Bluetooth callback thread while
     * subscribe and removeCharacteristicListener change the set; entries compare by identity, so
     * subscribing the same listener twice adds two entries.
     */
    private final CopyOnWriteArraySet<ListenerEntry> listeners = new CopyOnWriteArraySet<>();
    /**
     * Serialises subscribe and removeCharacteristicListener, so the check for other subscribers
     * and the platform notification switch happen as one step.
     */
    private final Object listenerLock = new byte[0];

    private final org.slf4j.Logger logger;
    private final String macAddress;
    private final ListeningExecutorService executor;
    /**
     * Guards the pending results and the current characteristic and descriptor, which the
     * operation thread writes and the GATT callbacks read.
     */
    private final byte[] operationLock = new byte[0];
    private final AtomicInteger writeAttempts = new AtomicInteger();
    /**
     * Set to true by setGatt and to false by resetState; submitOperation refuses work while it is
     * false.
     */
    private final AtomicBoolean connected = new AtomicBoolean();
    /**
     * Holds the platform link; it is null before setGatt and after close, and setGatt only accepts
     * a link while it is null.
     */
    private final AtomicReference<BluetoothGatt> gatt = new AtomicReference<>();
    /**
     * Largest payload per write in bytes; 20 is the default ATT MTU of 23 less the 3-byte header
     * that onMtuChanged also subtracts, and onMtuChanged raises it.
     */
    private final AtomicInteger maxWriteLength = new AtomicInteger(20);
    /**
     * consecutiveOps and lastOperationTime are touched only inside executeWithRetry, which runs on
     * the single executor thread, so no lock guards them.
     */
    private long consecutiveOps;
    private long lastOperationTime;
    /**
     * One slot per kind of operation; each is set before the platform call and cleared afterwards,
     * so a callback that arrives while its slot is null is ignored.
     */
    private PendingResult pendingRead;
    private PendingResult pendingWrite;
    private PendingResult pendingNotify;
    private PendingResult pendingMtuRequest;

    /**
     * The object a callback must equal before it may complete a pending result; a callback for any
     * other characteristic or descriptor is ignored.
     */
    private BluetoothGattCharacteristic currentCharacteristic;
    private BluetoothGattDescriptor currentDescriptor;

    /**
     * Constructs the bluetooth device.
     *
     * @param macAddress postfix for name of the thread of dispatcher.
     */
    public GattConnection(
            final String macAddress,
            final BluetoothGattCallback connectionCallback) {
        // Both arguments are required at once, because the MAC names the logger and the worker
        // thread and every connection callback is forwarded to connectionCallback.
        if (TextUtils.isEmpty(macAddress)) {
            throw new IllegalArgumentException("macAddress is empty");
        }
        if (connectionCallback == null) {
            throw new IllegalArgumentException("connectionCallback is null");
        }

        this.logger = org.slf4j.LoggerFactory.getLogger(
                BleUtils.formatLogMessage("BleCommunication", this, macAddress));
        this.macAddress = macAddress;
        this.connectionCallback = connectionCallback;

        // The single-thread executor is what serialises the operations; the listening decorator
        // lets callers attach callbacks to the futures it returns.
        executor = MoreExecutors.listeningDecorator(
                Executors.newSingleThreadExecutor(
                        new ThreadFactory() {
                            @Override
                            public Thread newThread(final Runnable r) {
                                // The thread name ends in the MAC address so each device's worker
                                // can be told apart; the thread runs one step above normal
                                // priority.
                                Thread t = new Thread(r, "BleCommunication:" + macAddress);
                                t.setDaemon(false);
                                t.setPriority(Thread.NORM_PRIORITY + 1);
                                return t;
                            }
                        }));
    }

    @Override
    public void setNotificationListener(final NotificationListener arg) {
        if (arg == null) {
            throw new IllegalArgumentException("callback is null");
        }
        // Iteration runs over a snapshot of the copy-on-write set, so entries can be removed
        // inside the loop; each subscription of arg is dropped through
        // removeCharacteristicListener, which may also switch off platform notification for that
        // characteristic.
        for (ListenerEntry e : listeners) {
            if (e.listener.equals(arg)) {
                removeCharacteristicListener(
                        arg, e.serviceUuid,
                        e.characteristicUuid);
            }
        }
    }

    @Override
    public void close() {
        // resetState runs first, so waiting operations fail with a connection-closed error before
        // the link goes away; getAndSet ensures only one caller ever closes the link.
        resetState();
        BluetoothGatt gatt = this.gatt.getAndSet(null);
        if (gatt == null) {
            return;
        }

        // Any exception from the platform close is logged and dropped, so close itself does not
        // throw.
        try {
            gatt.close();
        } catch (Exception exc) {
            // Exceptions raised by the BT stack are ignored; close() anyway.
            logger.warn("Suppressing NPE in BT stack.", exc);
        }
    }

    public void disconnect() {
        // Unlike close, this keeps the BluetoothGatt reference, so close can still release it
        // later; only a NullPointerException from the platform is swallowed here, and the executor
        // is shut down all the same.
        resetState();
        BluetoothGatt gatt = this.gatt.get();
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (NullPointerException exc) {
                // NullPointerExceptions raised by the BT stack are ignored.
                logger.warn("Suppressing NPE in BT stack.", exc);
            }
        }
    }

    @Override
    public ListenableFuture readCharacteristicAsync(
            final UUID serviceUuid,
            final UUID characteristicUuid) {
        if (serviceUuid == null) {
            throw new IllegalArgumentException("serviceUuid is null");
        }
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristicUuid is null");
        }

        // The callable runs on the operation thread and blocks there until onCharacteristicRead
        // answers, so the next queued operation waits for it.
        return submitOperation(new Callable<byte[]>() {
            @Override
            public byte[] call() throws GattException {
                final BluetoothGatt bluetoothGatt = gatt.get();
                if (bluetoothGatt == null) {
                    logger.warn("Attempt to read characteristic with no BluetoothGatt.");
                    // Integer.MIN_VALUE is the status used here and in resetState and
                    // submitOperation for failures raised locally rather than reported by the
                    // device.
                    throw new GattException("Read failed", Integer.MIN_VALUE);
                }

                final BluetoothGattCharacteristic rv =
                        findCharacteristic(bluetoothGatt, serviceUuid, characteristicUuid);
                if (rv == null) {
                    throw new GattException("Read failed: characteristic does not exist.");
                }

                // Command read from BLE device
                byte[] ret;
                PendingResult pr = new PendingResult(logger, "Read");
                // The pending result and target are published before the read is issued, so a
                // callback that fires at once still finds them.
                synchronized (operationLock) {
                    pendingRead = pr;
                    currentCharacteristic = rv;
                }
                try {
                    executeWithRetry(new GattAction<BluetoothGattCharacteristic>() {
                        @Override
                        public boolean apply(BluetoothGattCharacteristic arg) {
                            return bluetoothGatt.readCharacteristic(arg);
                        }
                    }, rv, MAX_ATTEMPTS, ATTEMPT_INTERVAL_MS, "Read");
                    // suppressErrors is false, so a timeout throws; a failed status arrives as the
                    // GattException that onCharacteristicRead stored.
                    ret = (byte[]) pr.await(OPERATION_TIMEOUT_MS, false);
                } finally {
                    // Cleared under the lock, so a late callback for this read finds no pending
                    // result and is ignored.
                    synchronized (operationLock) {
                        pendingRead = null;
                        currentCharacteristic = null;
                    }
                }

                return ret;
            }
        });
    }

    @Override
    public ListenableFuture writeCharacteristic(
            final UUID serviceUuid,
            final UUID characteristicUuid,
            final byte[] data) {
        // Asks for a write without response; writeWithType falls back to a write with response
        // when the characteristic lacks that property.
        return writeWithType(serviceUuid, characteristicUuid, data,
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }

    @Override
    public ListenableFuture writeDescriptor(
            final UUID serviceUuid,
            final UUID characteristicUuid,
            final byte[] data) {
        // Uses the same characteristic write path as writeCharacteristic, but with
        // WRITE_TYPE_DEFAULT, so the device must acknowledge the write.
        return writeWithType(serviceUuid, characteristicUuid, data,
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    private ListenableFuture writeWithType(
            final UUID serviceUuid,
            final UUID characteristicUuid,
            final byte[] data,
            final int writeType) {
        if (serviceUuid == null) {
            throw new IllegalArgumentException("serviceUuid is null");
        }
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristicUuid is null");
        }

        return submitOperation(new Callable<Void>() {
            @Override
            public Void call() throws GattException {
                final BluetoothGatt bluetoothGatt = gatt.get();
                if (bluetoothGatt == null) {
                    logger.warn("Attempt to write characteristic with no BluetoothGatt.");
                    throw new GattException("Write failed", Integer.MIN_VALUE);
                }

                // Get the characteristic
                final BluetoothGattCharacteristic rv =
                        findCharacteristic(bluetoothGatt, serviceUuid, characteristicUuid);
                if (rv == null) {
                    throw new GattException("Write failed: characteristic does not exist");
                }

                // Example: asking for WRITE_TYPE_NO_RESPONSE on a characteristic whose properties
                // include only PROPERTY_WRITE yields WRITE_TYPE_DEFAULT; no-response is used only
                // when both the request and the property allow it.
                int wt =
                        (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE &&
                                ((rv.getProperties() &
                                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
                                != 0)) ?
                                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE :
                                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;

                // Perform the write - this will block until a success or failure condition
                // is met.
                final Void ret;
                final PendingResult pr = new PendingResult(logger, "Write");
                synchronized (operationLock) {
                    pendingWrite = pr;
                    currentCharacteristic = rv;
                }
                try {
                    final int finalWriteType = wt;
                    executeWithRetry(new GattAction<BluetoothGattCharacteristic>() {
                        @Override
                        public boolean apply(BluetoothGattCharacteristic arg) {
                            // The write type and value are set again on every attempt; a false
                            // from setValue counts as a failed attempt and is retried like a
                            // refused writeCharacteristic.
                            arg.setWriteType(finalWriteType);
                            if (!arg.setValue(data)) {
                                return false;
                            }
                            return bluetoothGatt.writeCharacteristic(arg);
                        }
                    }, rv, MAX_ATTEMPTS, ATTEMPT_INTERVAL_MS, "Write");
                    // suppressErrors is true, so a write whose callback does not arrive within the
                    // timeout logs a warning and returns null as success, while a failed status
                    // still throws.
                    ret = (Void) pr.await(OPERATION_TIMEOUT_MS, true);
                    writeAttempts.set(0);
                } finally {
                    synchronized (operationLock) {
                        pendingWrite = null;
                        currentCharacteristic = null;
                    }
                }
                return ret;
            }
        });
    }

    @Override
    public OutputStream openWriteStream(
            final UUID serviceUuid,
            final UUID characteristicUuid) {
        return new BleCharacteristicOutputStream(this, serviceUuid, characteristicUuid);
    }

    @Override
    public int getConnectionState() {
        return maxWriteLength.get();
    }

    @Override
    public void subscribe(
            final UUID serviceUuid,
            final UUID characteristicUuid,
            final NotificationListener listener) {
        if (serviceUuid == null) {
            throw new IllegalArgumentException("service is null");
        }
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristic is null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("callback is null");
        }

        // Runs on the caller's thread, not the executor; with no link or no such characteristic it
        // returns without adding a listener.
        final BluetoothGatt bluetoothGatt = gatt.get();
        if (bluetoothGatt == null) {
            logger.warn("Cannot add characteristic listeners.  Device is not connected");
            return;
        }

        final BluetoothGattCharacteristic rv =
                findCharacteristic(bluetoothGatt, serviceUuid, characteristicUuid);
        if (rv == null) {
            return;
        }

        synchronized (listenerLock) {
            // This only turns on local delivery in the platform; the descriptor write that asks
            // the device to send notifications is done by setCharacteristicNotification(UUID,
            // UUID, boolean).
            bluetoothGatt.setCharacteristicNotification(rv, true);
            listeners.add(new ListenerEntry(listener, serviceUuid,
                    characteristicUuid));
        }
    }

    @Override
    public List getServices() {
        final BluetoothGatt bluetoothGatt = gatt.get();

        // With no link the result is an empty list, not null.
        final List<BluetoothGattService> slist =
                (bluetoothGatt != null) ?
                        bluetoothGatt.getServices() :
                        Collections.<BluetoothGattService>emptyList();

        final ArrayList<UUID> ret = new ArrayList<>();
        for (BluetoothGattService s : slist) {
            ret.add(s.getUuid());
        }
        return ret;
    }

    @Override
    public List getCharacteristics(final UUID serviceUuid) {
        // A null service UUID, a missing link or an unknown service each give an empty list, the
        // last two with a warning.
        if (serviceUuid == null) {
            return Collections.emptyList();
        }

        final BluetoothGatt bluetoothGatt = gatt.get();
        if (bluetoothGatt == null) {
            logger.warn(
                    "Cannot get characteristics for service [{}]; device is not available",
                    serviceUuid);
            return Collections.emptyList();
        }

        final BluetoothGattService service = bluetoothGatt.getService(serviceUuid);
        if (service == null) {
            logger.warn("Cannot get characteristics for service [{}]; service"
                    + " does not exist", serviceUuid);
            return Collections.emptyList();
        }

        final ArrayList<UUID> rv = new ArrayList<>();
        for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
            rv.add(ch.getUuid());
        }

        return rv;
    }

    /**
     * Returns a stream containing data from a GATT characteristic.
     *
     * @return stream containing data from a GATT characteristic.
     */
    @Override
    public InputStream openReadStream(
            final UUID serviceUuid,
            final UUID characteristicUuid) throws IOException {
        return new BleCharacteristicInputStream(this, serviceUuid, characteristicUuid);
    }

    @Override
    public void onCharacteristicChanged(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic characteristic) {

        // The value is cloned once and the same copy goes to every listener, so a listener that
        // changes it changes what the listeners after it receive.
        final byte[] changedValue = characteristic.getValue().clone();
        final UUID serviceUuid = characteristic.getService().getUuid();
        final UUID characteristicUuid = characteristic.getUuid();
        //callback on caller thread.
        for (NotificationListener e : listeners) {
            try {
                e.onNotification(GattConnection.this, serviceUuid, characteristicUuid, changedValue);
            } catch (Exception exc) {
                logger.warn("Unexpected exception thrown by listener", exc);
            }
        }

        // A notification on the characteristic being enabled also completes a pending notification
        // change, so enabling can finish on whichever comes first, the notification or the
        // descriptor write; complete ignores the second.
        PendingResult pr;
        BluetoothGattCharacteristic current;
        synchronized (operationLock) {
            pr = pendingNotify;
            current = currentCharacteristic;
            if (pr == null || current == null) {
                return;
            }
        }
        if (characteristic.equals(current)) {
            pr.complete(null);
        }
    }

    @Override
    public void onCharacteristicRead(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic characteristic,
            final int status) {

        PendingResult pr;
        BluetoothGattCharacteristic current;
        synchronized (operationLock) {
            pr = pendingRead;
            current = currentCharacteristic;
            if (pr == null || current == null) {
                return;
            }
        }
        // A callback for a characteristic other than the current one is ignored, and the read
        // keeps waiting for its own callback or times out.
        if (current.equals(characteristic)) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Cloned, so the returned array does not change when the characteristic's stored
                // value is later updated.
                pr.complete(characteristic.getValue().clone());
            } else {
                pr.fail(new GattException("Read failed", status));
            }
        }
    }

    @Override
    public void onCharacteristicWrite(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic characteristic,
            final int status) {

        PendingResult pr;
        BluetoothGattCharacteristic current;
        synchronized (operationLock) {
            pr = pendingWrite;
            current = currentCharacteristic;
            if (pr == null || current == null) {
                return;
            }
        }
        // Same matching rule as onCharacteristicRead; a status other than success becomes a
        // GattException carrying that status.
        if (characteristic.equals(current)) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                pr.complete(null);
            } else {
                pr.fail(new GattException("Write failed", status));
            }
        }
    }

    @Override
    public void onConnectionStateChange(
            final BluetoothGatt gatt,
            final int status,
            final int newState) {

        // Passed on unchanged; this callback does not touch the connected flag.
        connectionCallback.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onDescriptorWrite(
            final BluetoothGatt gatt,
            final BluetoothGattDescriptor arg,
            final int status) {
        PendingResult pr;
        BluetoothGattDescriptor current;
        synchronized (operationLock) {
            // Matches against currentDescriptor, which only setCharacteristicNotification sets.
            pr = pendingNotify;
            current = currentDescriptor;
            if (pr == null || current == null) {
                return;
            }
        }
        if (arg.equals(current)) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                pr.complete(null);
            } else {
                pr.fail(new GattException("Set characteristic failed", status));
            }
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        PendingResult pr;
        synchronized (operationLock) {
            pr = pendingMtuRequest;
            if (pr == null) {
                return;
            }
        }

        // A success with an MTU of zero or less is treated as a failure.
        if (status == BluetoothGatt.GATT_SUCCESS && mtu > 0) {
            // The 3-byte ATT header is subtracted: requestMtu asks for 515, so a granted MTU of
            // 515 gives writes of 512 bytes.
            final int payloadSize = mtu - 3;
            logger.debug("Change max write length to " + payloadSize + " bytes");
            maxWriteLength.set(payloadSize);
            pr.complete(null);
        } else {
            logger.warn("invalid onMtuChange: status=" + status + "; mtu=" + mtu);
            pr.fail(new GattException("Request MTU failed", status));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Passed on unchanged to connectionCallback.
        connectionCallback.onServicesDiscovered(gatt, status);
    }

    @Override
    public ListenableFuture setCharacteristicNotification(
            final UUID serviceUuid,
            final UUID characteristicUuid,
            final boolean enabled) {
        if (serviceUuid == null) {
            throw new IllegalArgumentException("service is null");
        }
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristic is null");
        }

        return submitOperation(new Callable<Void>() {
            @Override
            public Void call() throws GattException {
                String operationString = enabled ? "enable" : "disable";

                logger.debug("Attempt to {} notification of characteristic [{}]"
                                + " on service [{}], enabled [{}].",
                        operationString, characteristicUuid, serviceUuid, enabled);

                final BluetoothGatt bluetoothGatt = gatt.get();
                if (bluetoothGatt == null) {
                    logger.warn("Attempt to set characteristic with no BluetoothGatt.");
                    throw new GattException("Set characteristic failed", Integer.MIN_VALUE);
                }

                final BluetoothGattCharacteristic rv =
                        findCharacteristic(bluetoothGatt, serviceUuid, characteristicUuid);
                if (rv == null) {
                    logger.warn("Failed to {} notification; characteristic [{}]"
                                    + " does not exist on service [{}].",
                            operationString, characteristicUuid, serviceUuid);
                    throw new GattException("Set characteristic failed: characteristic does not exist");
                }

                // The first descriptor is taken as the configuration descriptor.
                final List<BluetoothGattDescriptor> descriptors = rv.getDescriptors();
                if (descriptors == null || descriptors.size() == 0) {
                    logger.warn("Failed to {} notifications on characteristic [{}]"
                                    + " of service [{}]; no descriptors.",
                            operationString, characteristicUuid, serviceUuid);
                    throw new GattException("Set characteristic failed: no descriptors");
                }

                final BluetoothGattDescriptor descriptor = descriptors.get(0);
                final byte[] changeNotificationsValue;
                final int props = rv.getProperties();

                // Indication wins when a characteristic supports both; disabling writes
                // DISABLE_NOTIFICATION_VALUE in either case.
                if ((props & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                    changeNotificationsValue = enabled ?
                            BluetoothGattDescriptor.ENABLE_INDICATION_VALUE :
                            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                } else if ((props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    changeNotificationsValue = enabled ?
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE :
                            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                } else {
                    logger.warn("Failed to {} notifications on characteristic [{}]"
                                    + " of service [{}]; characteristic does not support notification.",
                            operationString, characteristicUuid, serviceUuid);
                    throw new GattException("Set characteristic failed: notification not supported");
                }

                PendingResult pr = new PendingResult(logger, "Set characteristic");
                Void ret;
                // currentCharacteristic is set only when enabling, so an incoming notification can
                // complete the result; when disabling, only the descriptor write callback can.
                synchronized (operationLock) {
                    pendingNotify = pr;
                    currentDescriptor = descriptor;
                    if (enabled) {
                        currentCharacteristic = rv;
                    }
                }
                try {
                    final byte[] finalValue = changeNotificationsValue;
                    executeWithRetry(new GattAction<BluetoothGattDescriptor>() {
                        @Override
                        public boolean apply(BluetoothGattDescriptor arg) {
                            // The result of setValue is not checked; only a false from
                            // writeDescriptor triggers a retry.
                            arg.setValue(finalValue);
                            return bluetoothGatt.writeDescriptor(arg);
                        }
                    }, descriptor, MAX_ATTEMPTS, ATTEMPT_INTERVAL_MS, "Set characteristic");
                    // suppressErrors is false, so a missing callback ends in a timeout exception
                    // after 30000 ms.
                    ret = (Void) pr.await(OPERATION_TIMEOUT_MS, false);
                } finally {
                    // All three fields are cleared, including currentCharacteristic when this call
                    // did not set it; no other operation can be using it, because operations run
                    // one at a time.
                    synchronized (operationLock) {
                        pendingNotify = null;
                        currentDescriptor = null;
                        currentCharacteristic = null;
                    }
                }

                return ret;
            }
        });
    }

    public void removeCharacteristicListener(
            final NotificationListener listener,
            final UUID serviceUuid,
            final UUID characteristicUuid) {
        if (listener == null) {
            throw new IllegalArgumentException("callback is null");
        }
        if (serviceUuid == null) {
            throw new IllegalArgumentException("service is null");
        }
        if (characteristicUuid == null) {
            throw new IllegalArgumentException("characteristic is null");
        }

        // An entry matches only on service, characteristic and listener together; entries for the
        // same characteristic held by other listeners stop notification from being switched off.
        List<ListenerEntry> toRemove = new ArrayList<>();
        boolean otherSubscribers = false;
        synchronized (listenerLock) {
            for (ListenerEntry e : listeners) {
                if (e.serviceUuid.equals(serviceUuid) &&
                        e.characteristicUuid.equals(characteristicUuid)) {
                    if (e.listener.equals(listener)) {
                        toRemove.add(e);
                    } else {
                        otherSubscribers = true;
                    }
                }
            }

            listeners.removeAll(toRemove);
            if (otherSubscribers) {
                //Don't remove the notification listener / subscription if
                // there are still other
                // listeners associated with the characteristic.
                return;
            }

            // When no other subscriber remains, even if nothing was removed, local notification
            // for the characteristic is switched off; no descriptor is written to the device here.
            final BluetoothGatt bluetoothGatt = gatt.get();
            if (bluetoothGatt == null) {
                // Device already disconnected - nothing to do.
                return;
            }
            final BluetoothGattCharacteristic rv =
                    findCharacteristic(bluetoothGatt, serviceUuid, characteristicUuid);
            if (rv != null) {
                bluetoothGatt.setCharacteristicNotification(rv, false);
            }
        }
    }

    /**
     * Starts discovery directly, without the executor; the result arrives in onServicesDiscovered
     * and is passed to connectionCallback.
     */
    boolean discoverServices() {
        BluetoothGatt bluetoothGatt = gatt.get();
        return (bluetoothGatt != null) && bluetoothGatt.discoverServices();
    }

    public boolean refreshCache() {
        BluetoothGatt bluetoothGatt = gatt.get();
        if (bluetoothGatt == null) {
            return false;
        }

        try {
            // refresh is looked up by reflection because it is not part of the public
            // BluetoothGatt API; getMethod throws rather than returning null when the method is
            // missing, and that, like any invoke failure, is logged and reported as false.
            Method localMethod = bluetoothGatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                return (Boolean) localMethod.invoke(bluetoothGatt);
            }
        } catch (Exception localException) {
            logger.warn("Failed to refresh device cache: {}",
                    localException.getMessage());
        }

        return false;
    }

    ListenableFuture requestMtu() {
        // Completes through onMtuChanged, which also updates maxWriteLength before completing the
        // result.
        return submitOperation(new Callable<Void>() {
            @Override
            public Void call() throws GattException {
                final BluetoothGatt bluetoothGatt = gatt.get();
                if (bluetoothGatt == null) {
                    logger.warn("Attempt to read characteristic with no BluetoothGatt.");
                    throw new GattException("Read failed", Integer.MIN_VALUE);
                }

                PendingResult pr = new PendingResult(logger, "RequestMtu");
                synchronized (operationLock) {
                    pendingMtuRequest = pr;
                }
                try {
                    executeWithRetry(new GattAction<Void>() {
                        @Override
                        public boolean apply(Void arg) {
                            // Asks for an MTU of 515; the stack may grant a different value, and
                            // onMtuChanged uses whatever value it reports.
                            return bluetoothGatt.requestMtu(515);
                        }
                    }, null, MAX_ATTEMPTS, ATTEMPT_INTERVAL_MS, "RequestMtu");
                    return (Void) pr.await(OPERATION_TIMEOUT_MS, false);
                } finally {
                    // Cleared, so a later onMtuChanged finds no pending request and returns
                    // without effect.
                    pendingMtuRequest = null;
                }
            }
        });
    }

    /**
     * Sets the active BluetoothGatt instance.
     *
     * @param arg the new active BluetoothGatt instance.
     */
    void setGatt(BluetoothGatt arg) {
        if (arg == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        // compareAndSet accepts a link only while none is held, so a second call throws instead of
        // replacing it; connected is set only after the link is stored, so a newly accepted
        // operation finds the link.
        if (!gatt.compareAndSet(null, arg)) {
            throw new IllegalStateException("gatt is already set.");
        }
        connected.set(true);
    }

    /**
     * Clears the listeners, fails pending read, write and notification operations
     * and shuts down the executor.
     */
    private void resetState() {
        // connected goes false first, so new submissions fail at once while the pending results
        // are being failed.
        connected.set(false);
        listeners.clear();

        // Failing the results wakes the operation thread blocked in await, which then throws the
        // connection-closed error.
        synchronized (operationLock) {
            currentCharacteristic = null;
            currentDescriptor = null;

            if (pendingRead != null) {
                pendingRead.fail(
                        new GattException(
                                "Read failed: connection closed.",
                                Integer.MIN_VALUE));
                pendingRead = null;
            }
            if (pendingWrite != null) {
                pendingWrite.fail(
                        new GattException(
                                "Write failed: connection closed.",
                                Integer.MIN_VALUE));
                pendingWrite = null;
            }
            if (pendingNotify != null) {
                pendingNotify.fail(
                        new GattException(
                                "Set characteristic failed: " +
                                        "connection closed.",
                                Integer.MIN_VALUE));
                pendingNotify = null;
            }
        }

        // shutdownNow also interrupts the worker, so an operation sleeping in executeWithRetry or
        // waiting in await ends with a GattException; locking on executor pairs with
        // submitOperation, so no task can slip in between its isShutdown check and the shutdown.
        synchronized (executor) {
            executor.shutdownNow();
        }
    }

    private void executeWithRetry(
            GattAction action,
            Object arg,
            int maxAttempts,
            long attemptIntervalMillis,
            String targetOp) throws GattException {
        int attempts = maxAttempts;
        long millis = SystemClock.elapsedRealtime();
        // Example: on the first operation lastOperationTime is 0, so elapsed is positive, the
        // count resets, and pauseTime is -elapsed, which is negative, so no sleep happens.
        long elapsed = millis - lastOperationTime;

        // The count of consecutive operations is reset when time has passed since the
        // previous operation, or after MIN_OPERATIONS_BETWEEN_DELAY operations. A pause
        // happens only if the previous operation is recorded later than now.
        if (elapsed > 0) {
            consecutiveOps = 0;
        }
        // When elapsed is 0 the count keeps growing; on the call where it is already 100, the
        // count resets to 0 and pauseTime is 0, again with no sleep.
        long pauseTime = (consecutiveOps++ < MIN_OPERATIONS_BETWEEN_DELAY) ?
                -elapsed :
                (consecutiveOps = 0);

        if (pauseTime > 0) {
            try {
                Thread.sleep(pauseTime);
            } catch (InterruptedException exc) {
                Thread.currentThread().interrupt();
                throw new GattException(targetOp + " failed: retry interrupted", exc);
            }
        }

        try {
            // A false from the action means the platform refused to start the operation; it is
            // tried at most maxAttempts times in all, and a true only means the request was
            // accepted, with the outcome arriving later through a callback.
            while (!action.apply(arg)) {
                if (--attempts <= 0) {
                    logger.error("Retry of {} failed. Abort.", targetOp);
                    throw new GattException(
                            targetOp + " failed: gatt.writeCharacteristic() failed");
                }

                logger.warn("{} failed, retrying.", targetOp);
                try {
                    Thread.sleep(attemptIntervalMillis);
                } catch (InterruptedException exc) {
                    Thread.currentThread().interrupt();
                    throw new GattException(targetOp + " failed: retry interrupted", exc);
                }
            }
        } finally {
            // Record when the operation finished.
            lastOperationTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Retrieves the characteristic object.
     * <p>
     * This is a utility method. It performs null checks and prevents other repetitive tasks.
     * Returns {@code null} if the device, service or characteristic is not available.
     * </p>
     *
     * @return the associated BLE Characteristic.
     */
    private BluetoothGattCharacteristic findCharacteristic(
            final BluetoothGatt bluetoothGatt,
            final UUID serviceUuid,
            final UUID characteristicUuid) {

        // Each missing level is logged and gives null, so callers need only one null check.
        if (bluetoothGatt == null) {
            logger.debug(
                    "Cannot access characteristic [{}] on service [{}]; "
                            + "device is not available.",
                    characteristicUuid,
                    serviceUuid);
            return null;
        }

        BluetoothGattService serv = bluetoothGatt.getService(serviceUuid);
        if (serv == null) {
            logger.warn("Cannot access characteristic [{}]; service [{}]"
                            + " does not exist.",
                    characteristicUuid, serviceUuid);
            return null;
        }

        BluetoothGattCharacteristic rv =
                serv.getCharacteristic(characteristicUuid);
        if (rv == null) {
            logger.warn("Characteristic [{}] does not exist on service [{}].",
                    characteristicUuid, serviceUuid);
            return null;
        }

        return rv;
    }

    private ListenableFuture submitOperation(Callable callable) {
        try {
            // Work is refused when not connected or after shutdown; both cases, and a rejection
            // from the executor, return an already-failed future with status Integer.MIN_VALUE
            // instead of throwing.
            if (connected.get()) {
                // Locked on executor together with resetState, so the shutdown cannot fall between
                // the isShutdown check and submit.
                synchronized (executor) {
                    if (!executor.isShutdown()) {
                        return executor.submit(callable);
                    }
                }
            }
        } catch (RejectedExecutionException exc) {
            logger.error("Call submitted after device disconnected",
                    exc);
        }

        return Futures.immediateFailedFuture(
                new GattException("Operation failed", Integer.MIN_VALUE));
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * A one-shot result handed from a GATT callback thread to the waiting operation thread; the
     * first complete or fail wins, and later calls are ignored.
     */
    private static class PendingResult {
        private final String description;
        private final org.slf4j.Logger logger;
        private GattException error;
        private Object value;
        private boolean done;

        public PendingResult(org.slf4j.Logger logger, String description) {
            this.logger = logger;
            this.description = description;
        }

        public Object await(long timeoutMillis, boolean supressErrors)
                throws GattException {
            try {
                // Waits in a loop so spurious wakeups are absorbed, recomputing the remaining time
                // on each pass; with 30000 ms and a wakeup after 12000 ms, the next wait is about
                // 18000 ms.
                long start = SystemClock.elapsedRealtime();
                synchronized (this) {
                    while (!done) {
                        long remaining = timeoutMillis - (SystemClock.elapsedRealtime() - start);
                        if (remaining <= 0) {
                            break;
                        }
                        wait(remaining);
                    }
                    // On timeout the result is either an exception with its own status code or,
                    // with suppressErrors, a logged warning and null.
                    if (!done) {
                        String message = description + " timed out after "
                                + timeoutMillis + " ms";
                        if (!supressErrors) {
                            throw new GattException(message, -2147483646);
                        } else {
                            logger.warn(message);
                            return null;
                        }
                    } else if (error != null) {
                        throw error;
                    }
                    return value;
                }
            } catch (InterruptedException e) {
                // An interruption, for example from shutdownNow, restores the interrupt flag and
                // ends the wait with a GattException.
                Thread.currentThread().interrupt();
                throw new GattException(description + " failed: interrupted");
            }
        }

        public void complete(Object result) {
            synchronized (this) {
                if (done) {
                    return;
                }
                value = result;
                done = true;
                notifyAll();
            }
        }

        public void fail(GattException error) {
            synchronized (this) {
                if (done) {
                    return;
                }
                // done is set before error, but both are written under the same monitor that await
                // holds, so await sees them together.
                done = true;
                this.error = error;
                notifyAll();
            }
        }
    }

    /**
     * NotificationListener that filters on service and characteristic.
     */
    private static class ListenerEntry implements NotificationListener {
        final UUID serviceUuid;

        final UUID characteristicUuid;
        NotificationListener listener;

        ListenerEntry(
                NotificationListener listener,
                UUID serviceUuid,
                UUID characteristicUuid) {
            this.listener = listener;
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
        }

        @Override
        public void onNotification(
                BleDevice bleDevice,
                UUID serviceUuid,
                UUID characteristicUuid,
                byte[] data) {
            // A notification is passed on only when both UUIDs match the subscription; others are
            // dropped without a log.
            if (this.serviceUuid.equals(serviceUuid) &&
                    this.characteristicUuid.equals(characteristicUuid)) {
                listener.onNotification(
                        bleDevice, serviceUuid, characteristicUuid, data);
            }
        }
    }

}
