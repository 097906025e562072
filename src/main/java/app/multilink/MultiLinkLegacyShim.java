/*
 * Adapts a Multi-Link communicator to look like a GATT device with a single service, so a
 * BleSubscriber delegate written for GATT can run over Multi-Link. Writes to a service and
 * characteristic pair are mapped to a Multi-Link service ID and sent through the communicator.
 * Enabling notification opens that ID's channel and attaches a listener that passes incoming
 * messages to the subscriptions for that ID. As a MultiLinkHandler, start initializes the delegate
 * with this shim's service and characteristics, and disconnect is forwarded to it, so setDelegate
 * must run before start. The connected flag is set from a channel's reliability once its listener
 * is attached, and it drives isConnected and getConnectionState.
 */
package app.multilink;

import app.ble.stream.BleCharacteristicInputStream;
import app.ble.stream.BleCharacteristicOutputStream;
import app.ble.util.BleDevice;
import app.ble.util.NotificationListener;

import client.config.DeviceManager2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import device.profile.BleSubscriber;
import device.profile.BleUuids;
import device.sensor.data.SensorDataType;

import multilink.MultiLinkChannel;
import multilink.MultiLinkCommunicator;
import multilink.MultiLinkException2;
import multilink.MultiLinkListener;

import realtime.support.TagFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

class MultiLinkLegacyShim implements BleDevice, MultiLinkHandler, ConnectionStatus
{
    /**
     * Pairs a notification callback with the Multi-Link service ID whose messages it receives.
     */
    private static class Subscription
    {
        public final NotificationListener callback;
        public final Integer serviceId;

        public Subscription(NotificationListener callback,
                            Integer serviceId)
        {
            this.callback = callback;
            this.serviceId = serviceId;
        }

        /**
         * Entries are equal only when both callback and service ID match, so one callback can hold
         * several entries, one per ID, while a repeated pair collapses into one set entry.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if ((o == null) || (getClass() != o.getClass())) return false;

            final Subscription that = (Subscription) o;
            return Objects.equals(this.callback, that.callback) &&
                   Objects.equals(this.serviceId, that.serviceId);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(callback, serviceId);
        }
    }

    private final UUID serviceUuid;
    /**
     * Reported for serviceUuid and handed to the delegate at start; the constructor rejects a null
     * or empty array.
     */
    private final UUID[] characteristicUuids;
    private final MultiLinkCommunicator communicator;
    /**
     * Iterated by channel listeners while subscribe and setNotificationListener change it; the
     * copy-on-write set lets onData loop over a snapshot without locking.
     */
    private final CopyOnWriteArraySet<Subscription> subscriptions;

    private final String logTag;
    private final Logger logger;

    /**
     * False until a channel's listener is attached, then holds that channel's reliability flag;
     * each attached channel overwrites it, so it reflects the most recent one.
     */
    private boolean connected = false;
    /**
     * Null until setDelegate runs; delayStartUntilAfterHandshake and onDeviceDisconnect check for
     * null, while start needs it already set.
     */
    private BleSubscriber delegate;

    public MultiLinkLegacyShim(MultiLinkCommunicator communicator,
                               UUID service,
                               UUID[] chars)
    {
        if (communicator == null) {
            throw new IllegalArgumentException("communicator is null");
        }
        if (service == null) {
            throw new IllegalArgumentException("service is null");
        }
        if ((chars == null) || (chars.length == 0)) {
            throw new IllegalArgumentException("chars is empty");
        }

        // The tag combines a prefix, the class name, this instance and the device MAC, so log
        // lines identify the shim and the device.
        logTag = TagFormatter.format("ML#", "MultiLinkLegacyShim", this, communicator.getMacAddress());
        logger = LoggerFactory.getLogger(logTag);

        this.communicator = communicator;
        this.serviceUuid = service;
        this.characteristicUuids = chars;

        this.subscriptions = new CopyOnWriteArraySet<>();
    }

    /**
     * Attach a Multi-Link listener to the given channel that forwards the message data to the
     * registered subscribers.
     *
     * @param serviceId the service
     * @param serviceUuid the 128-bit UUID for the service
     * @param charUuid the 128-bit UUID for the characteristic
     * @param channel the Multi-Link channel
     * @return null
     */
    private Void attachListener(final Integer serviceId,
                                final UUID serviceUuid,
                                final UUID charUuid,
                                MultiLinkChannel channel)
    {
        // Replaces any listener already on the channel; the method returns null so it can serve as
        // the Futures.transform function that completes the notification future.
        channel.setListener(new MultiLinkListener()
        {
            @Override
            public void onData(int service, byte[] message)
            {
                // The service argument of onData is not consulted; routing uses the service ID
                // captured when this listener was attached, so each callback gets only the
                // messages of IDs it subscribed to.
                for (Subscription subscription : subscriptions) {
                    if (subscription.serviceId.equals(serviceId)) {
                        // The shim itself is passed as the device, so delegates see the message as
                        // a notification from a GATT device with the captured service and
                        // characteristic UUIDs.
                        subscription.callback.onNotification(MultiLinkLegacyShim.this,
                                serviceUuid,
                                charUuid,
                                message);
                    }
                }
            }

            @Override
            public void onClosed(int info)
            {
            }

        });

        // Runs after the listener is set, so isConnected turns true only when incoming data can
        // already be dispatched.
        connected = channel.getInfo().isReliable();
        return null;
    }

    /**
     * Lookup the Multi-Link service ID associated to the given service and characteristic UUID pair.
     * The GFDI service maps to service ID 1; real-time characteristics are looked up
     * using {@link SensorTypeRegistry}.
     *
     * @param service the 128-bit UUID for the service
     * @param characteristic the 128-bit UUID for characteristic
     * @return service ID, or null if there is no mapping
     */
    private Integer lookupMultiLinkService(UUID service, UUID characteristic)
    {
        // Only the service UUID is compared here, so any characteristic under the GFDI alias maps
        // to ID 1.
        if (BleUuids.CHAR_9B01_ALIAS.equals(service)) {
            return 1;
        }

        if (BleUuids.CHAR_B8B0.equals(service)) {
            // Under the real-time service the characteristic UUID selects a sensor type whose code
            // is the service ID; an unknown characteristic falls through to null.
            SensorDataType type = (SensorDataType) app.ble3.BleUuids.uuidToType.get(characteristic);
            if (type != null) {
                return type.code;
            }
        }

        return null;
    }

    /**
     * @see BleDevice#openWriteStream(UUID, UUID)
     */
    @Override
    public OutputStream openWriteStream(UUID service, UUID characteristic)
    {
        return new BleCharacteristicOutputStream(this, service, characteristic);
    }

    /**
     * @see BleDevice#setNotificationListener(NotificationListener)
     */
    @Override
    public void setNotificationListener(NotificationListener callback)
    {
        // Rather than installing a listener, this removes every subscription held by the given
        // callback, across all service IDs; matches are collected first and removed in one call.
        List remove = new ArrayList();
        for (Subscription subscription : this.subscriptions) {
            if (subscription.callback.equals(callback)) {
                remove.add(subscription);
            }
        }
        subscriptions.removeAll(remove);
    }

    /**
     * @see BleDevice#readCharacteristicAsync(UUID, UUID)
     */
    @Override
    public ListenableFuture readCharacteristicAsync(UUID s, UUID c)
    {
        // Reads cannot be served, so callers get a thrown exception rather than a failed future.
        throw new UnsupportedOperationException("Read not supported over Multi-Link");
    }

    /**
     * Get the maximum payload size, multiplied by 16 while connected.
     * @return the size
     */
    @Override
    public int getConnectionState()
    {
        // Worked example: if the communicator reports 244 for the connected case, the result is
        // 244*16 = 3904; while not connected, the communicator's value for that case is returned
        // unchanged.
        int maxPayload = communicator.getMaxPayloadSize(connected);
        return connected ? maxPayload*16 : maxPayload;
    }

    /**
     * @see BleDevice#writeCharacteristic(UUID, UUID, byte[])
     */
    @Override
    public ListenableFuture writeCharacteristic(UUID s, UUID c, byte[] value)
    {
        // An unmapped pair yields a failed future carrying MultiLinkException2 instead of a throw,
        // so callers see the error through the future.
        final Integer serviceId = lookupMultiLinkService(s, c);
        if (serviceId == null) {
            String errorMsg = String.format
                ("service [%s] and characteristic [%s] do not map to a valid MultiLinkService", s, c);
            return Futures.immediateFailedFuture(new MultiLinkException2(errorMsg));
        }

        return communicator.send(serviceId, value);
    }

    /**
     * @see BleDevice#writeDescriptor(UUID, UUID, byte[])
     */
    @Override
    public ListenableFuture writeDescriptor(UUID s, UUID c, byte[] value)
    {
        // Descriptor writes become plain characteristic writes, so they follow the same service ID
        // mapping and fail the same way.
        logger.trace("writeWithResponse not supported.  Falling back to standard write.");
        return writeCharacteristic(s, c, value);
    }

    /**
     * @see BleDevice#setCharacteristicNotification(UUID, UUID, boolean)
     */
    @Override
    public ListenableFuture setCharacteristicNotification(final UUID s, final UUID c, boolean enable)
    {
        // Unlike the write path, a foreign service UUID throws at once; an unmapped characteristic
        // under the right service still gets a failed future.
        if (!serviceUuid.equals(s)) {
            throw new IllegalArgumentException("Unknown service UUID");
        }

        final Integer serviceId = lookupMultiLinkService(s, c);
        if (serviceId == null) {
            String errorMsg = String.format
                ("service [%s] and characteristic [%s] do not map to a valid MultiLinkService", s, c);
            return Futures.immediateFailedFuture(new MultiLinkException2(errorMsg));
        }

        if (enable) {
            // Whether the transmit side opens with the service comes from the global
            // DeviceManager2 default, not from the caller.
            boolean openTx = DeviceManager2.defaultMultiLink;
            ListenableFuture future = communicator.registerService(serviceId, openTx);
            // The returned future completes with null once the listener is attached and connected
            // updated; a failure from registerService passes through transform unchanged, and
            // directExecutor runs attachListener on the completing thread.
            return Futures.transform(future, channel -> attachListener(serviceId, s, c, (MultiLinkChannel) channel), MoreExecutors.directExecutor());
        }
        else {
            // Only the channel is closed; subscriptions for the ID stay registered and connected
            // keeps its value.
            return communicator.closeService(serviceId);
        }
    }
    /**
     * @see BleDevice#getCharacteristics(UUID)
     */
    @Override
    public List getCharacteristics(UUID service)
    {
        // Arrays.asList gives a fixed-size view over the array this shim holds, not a copy; any
        // other service gets an empty list.
        return serviceUuid.equals(service) ? Arrays.asList(characteristicUuids) : Collections.emptyList();
    }

    /**
     * @see BleDevice#getServices()
     */
    @Override
    public List getServices()
    {
        return Collections.singletonList(serviceUuid);
    }

    /**
     * @see BleDevice#getMacAddress()
     */
    @Override
    public String getMacAddress()
    {
        return communicator.getMacAddress();
    }

    /**
     * @see BleSubscriber#initialize(UUID, UUID[])
     */
    @Override
    public void start(int serviceId)
    {
        // The serviceId argument is not used; the delegate is initialized with this shim's service
        // and characteristics, and its boolean result is discarded.
        delegate.initialize(serviceUuid, characteristicUuids);
    }

    /**
     * @see BleSubscriber#delayStartUntilAfterHandshake()
     */
    @Override
    public boolean delayStartUntilAfterHandshake()
    {
        // Read into a local so the null check and the call use the same reference; with no
        // delegate yet, the start is deferred.
        BleSubscriber delegate = this.delegate;
        return delegate == null || delegate.delayStartUntilAfterHandshake();
    }

    @Override
    public boolean isConnected()
    {
        return this.connected;
    }

    /**
     * @see BleDevice#openReadStream(UUID, UUID)
     */
    @Override
    public InputStream openReadStream(UUID s, UUID c) throws IOException
    {
        return new BleCharacteristicInputStream(this, s, c);
    }

    /**
     * @see BleDevice#subscribe(UUID, UUID, NotificationListener)
     */
    @Override
    public void subscribe(UUID service, UUID characteristic, NotificationListener callback)
    {
        if (service == null) {
            throw new IllegalArgumentException("service is null");
        }

        if (characteristic == null) {
            throw new IllegalArgumentException("characteristic is null");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }

        // An unmapped pair is only traced and the callback is dropped without error, unlike
        // writes, which fail their future.
        final Integer serviceId = lookupMultiLinkService(service, characteristic);
        if (serviceId == null) {
            String errorMsg = String.format
                ("service [%s] and characteristic [%s] do not map to a valid MultiLinkService", service, characteristic);
            logger.trace(errorMsg);
            return;
        }
        // A repeated callback and ID pair collapses into one entry through Subscription equality.
        subscriptions.add(new Subscription(callback, serviceId));
    }

    /**
     * Set the BleSubscriber that will be delegated to.
     * @param delegate the delegate
     */
    public void setDelegate(BleSubscriber delegate)
    {
        // Must happen before start; createMultiLinkHandler sets it right after building the shim.
        this.delegate = delegate;
    }

    /**
     * Notify the BleSubscriber delegate that this Multi-Link connection has been lost.
     */
    @Override
    public void onDeviceDisconnect()
    {
        // The local copy keeps the checked reference and the called one the same if the field
        // changes meanwhile.
        BleSubscriber delegate = this.delegate;
        if (delegate != null) {
            delegate.onDeviceDisconnect();
        }
    }
}
