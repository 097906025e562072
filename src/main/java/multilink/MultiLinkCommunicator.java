/*
 * Runs the multi-link protocol over one BLE device. discoverServices registers a characteristic
 * and reads service info; on success it subscribes to notifications and builds the manager and
 * writer, plus a reliable-connection helper when the native library loads. registerService asks
 * the manager for a handle per service id and keeps the resulting MultiLinkService in two maps, by
 * handle and by service id, both guarded by lock. Incoming packets are routed by their first byte,
 * either through the helper or straight to the service. Registering, sending and closing handles
 * use service and transport, which are set only after discovery succeeds.
 */
package multilink;

import android.os.SystemClock;
import android.util.Log;

import com.garmin.device.multilink.reliable.MLRConnectionHelper;
import com.garmin.device.multilink.reliable.MLRInitializer;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import app.ble.util.BleDevice;
import app.ble.util.NotificationListener;

import binary.io.ByteArrayInput;

import multilink.protocol.CloseAllResponse;
import multilink.protocol.CloseHandleResponse;
import multilink.protocol.HandleListener;
import multilink.protocol.MultiLinkManager;
import multilink.protocol.RegisterResponse;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultiLinkCommunicator implements Closeable, HandleListener {
    /**
     * Global switch read by queryServiceInfo; when false, the legacy info reader is used even if
     * the registration reports pages.
     */
    public static boolean useRegistrationService = true;
    private final long timeout;
    private MultiLinkWriter transport;
    private final BleDevice gatt;
    private final Logger logger;
    private MultiLinkManager service;
    private MLRConnectionHelper connectionHelper;
    /**
     * Set from the registration result. Until then, onDataReceived accepts notifications from any
     * characteristic.
     */
    private UUID characteristicUuid;

    /**
     * Holds packets that arrive for a handle before its registration finishes, for at most 3000 ms
     * after creation; once that window passes, the list is dropped for good. Example: created at
     * t=0, a packet at 2500 ms is kept, a packet at 3100 ms sets data to null, and every later
     * append or getData yields nothing.
     */
    private static class ExpiringBuffer {
        private List data = new ArrayList();
        private final long createdAt = SystemClock.elapsedRealtime();

        void append(byte[] data) {
            if (this.data != null && SystemClock.elapsedRealtime() - createdAt < 3000L) {
                this.data.add(data);
            } else {
                this.data = null;
            }
        }

        List getData() {
            // Don't return stale data
            if (SystemClock.elapsedRealtime() - createdAt >= 3000L) return null;
            return data;
        }
    }

    private final NotificationListener notifyCallback = (device, service, characteristic, data) -> {
        onDataReceived(device, service, characteristic, data);
    };

    private final BiConsumer dataCallback = (BiConsumer<Integer, byte[]>) (handle, data)-> {
        dispatchData((int) handle, data);
    };

    /**
     * Guards the handle maps, callbacksByService and pendingRegistrations. Calls into a service,
     * such as closeResources or enqueueData, are made after leaving it.
     */
    private final Object lock = new byte[0];

    /**
     * Maps a handle to its MultiLinkService and mirrors callbacksByService, which is keyed by
     * service id; the two are changed together under lock.
     */
    private final HashMap callbacksByHandle = new HashMap();
    /**
     * Maps a handle to its ExpiringBuffer. It is only filled while some registration is pending.
     */
    private final HashMap pendingDataByHandle = new HashMap();
    /**
     * Maps a service id to the SettableFuture of a registration in flight, so concurrent
     * registerService calls share one request.
     */
    private final HashMap pendingRegistrations = new HashMap();

    private MultiLinkInfo serviceList = null;
    private final HashMap callbacksByService = new HashMap();

    public MultiLinkCommunicator(BleDevice gatt, long timeout) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }

        this.logger = LoggerFactory.getLogger(MultiLinkUtils.formatTag("MultiLinkCommunicator",
                this, gatt.getMacAddress()));
        this.gatt = gatt;
        this.timeout = timeout;
    }

    private Void logCloseResult(int handle, CloseHandleResponse response) {
        String status = CloseHandleResponse.statusToString(response.getReason());
        this.logger.debug("Close handle [{}] returned status: [{}]", handle, status);
        return null;
    }

    /**
     * Picks the info reader. When the registration reports at least one page and
     * useRegistrationService is true, it reads through the registration characteristic at the
     * given index; otherwise it uses the legacy refresh task.
     */
    private com.google.common.util.concurrent.ListenableFuture queryServiceInfo(Collection services, RegisterCharacteristicTask.RegistrationResult registration) {
        MultiLinkPageReader reader;
        if (registration.pageCount >= 1 && (useRegistrationService)) {
            this.logger.debug("Using RegistrationService for info query");
            reader = new InfoPageReader(gatt, registration.uuid, registration.writeUuid, registration.index, services);
        } else {
            this.logger.debug("Using legacy characteristic for info query");
            reader = new InfoPageRefreshTask(gatt, services);
        }

        return reader.getLoadFuture();
    }

    /**
     * Fails discovery only when the supported-protocols entry was requested and came back with no
     * service ids. Any other result passes the info through unchanged.
     */
    private com.google.common.util.concurrent.ListenableFuture checkServices(
            Collection services,
            MultiLinkInfo service) {
        this.logger.debug("Available multi-link services: {}", service.getSupportedServiceIds());

        if (services.contains(ProtocolInfoType.SUPPORTED_PROTOCOLS)
                && service.getSupportedServiceIds().isEmpty()) {
            return com.google.common.util.concurrent.Futures.immediateFailedFuture(new MultiLinkException2("No supported services."));
        }

        return com.google.common.util.concurrent.Futures.immediateFuture(service);
    }

    /**
     * Drops the service for a handle that the device closed or rejected, then releases its
     * resources outside the lock. No close request is sent to the device here.
     */
    private void removeCallback(int handle) {
        MultiLinkService callback;
        synchronized (lock) {
            callback = (MultiLinkService) callbacksByHandle.remove(handle);
            if (callback != null) {
                callbacksByService.remove(callback.getInfo().getServiceId());
            }
        }

        if (callback != null) {
            callback.closeResources();
        }

    }

    /**
     * Every multi-link packet starts with a one-byte handle, so a packet under two bytes carries
     * no payload. With a reliable helper, the whole packet, handle included, goes to the helper
     * and comes back through dataCallback. Otherwise the handle byte is stripped: bytes 05 AA BB
     * reach handle 5 as AA BB.
     */
    private void onDataReceived(BleDevice device, UUID service, UUID characteristic, byte[] data) {
        if (characteristicUuid != null && !characteristicUuid.equals(characteristic)) {
            return;
        }

        if (data == null || data.length < 2) {
            this.logger.warn("Multi-link data packet is too small");
            return;
        }

        // Masking reads the handle as unsigned, 0 to 255; handle 0 is not dispatched.
        int handle = data[0] & 255;
        if (handle == 0) {
            return;
        }

        if (connectionHelper != null) {
            connectionHelper.receiveRawPacket(data);
        } else {
            dispatchData(handle, Arrays.copyOfRange(data, 1, data.length));
        }
    }

    /**
     * Delivers a payload to the service on that handle. With no service and no registration in
     * progress, the data is dropped. With one in progress, it is buffered, because the handle may
     * belong to a registration whose response has not been processed yet.
     */
    private void dispatchData(int handle, byte[] data) {
        MultiLinkService callback;
        synchronized (lock) {
            callback = (MultiLinkService) callbacksByHandle.get(handle);
            if (callback == null) {
                // Possible this characteristic is being shared by another handler.
                if (pendingRegistrations.isEmpty()) {
                    logger.debug("onCharacteristicChanged: No callback for handle {}. Probably sharing a characteristic", handle);
                    return;
                }

                ExpiringBuffer buffer = (ExpiringBuffer)
                        pendingDataByHandle.get(handle);
                if (buffer == null) {
                    buffer = new ExpiringBuffer();
                    pendingDataByHandle.put(handle, buffer);
                }

                buffer.append(data);
            }
        }

        if (callback != null) {
            callback.enqueueData(data);
        }

    }

    /**
     * Forgets the handle locally first, so later packets are no longer dispatched to it, then asks
     * the device to close it. The returned future resolves to null after the close status is
     * logged.
     */
    com.google.common.util.concurrent.ListenableFuture releaseHandle(int serviceId, int handle) {
        synchronized (this.lock) {
            this.callbacksByHandle.remove(handle);
            this.callbacksByService.remove(serviceId);
        }

        com.google.common.util.concurrent.ListenableFuture f = service.closeHandle(serviceId, handle);

        return com.google.common.util.concurrent.Futures.transform(f, (result) -> {
            return logCloseResult(handle, (CloseHandleResponse)result);
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    /**
     * An unknown service id resolves at once to null instead of failing.
     */
    public ListenableFuture closeService(Integer serviceId) {
        if (serviceId == null) {
            throw new IllegalArgumentException("service is null");
        } else {
            MultiLinkService connection;
            synchronized (lock) {
                connection = (MultiLinkService)
                        callbacksByService.get(serviceId);
            }

            if (connection == null) {
                logger.warn("Closing unregistered handled");
                return Futures.immediateFuture(null);
            } else {
                connection.closeResources();
                return releaseHandle(connection.getInfo().getServiceId(), connection.getInfo().getHandle());
            }
        }
    }

    public String getMacAddress() {
        return gatt.getMacAddress();
    }

    /**
     * Subtracts per-packet overhead from the value of gatt.getConnectionState(). Example: 20 gives
     * 19 bytes unreliable or 18 bytes reliable.
     */
    public int getMaxPayloadSize(boolean reliable) {
        if (reliable) {
            // Reliable packets reserve one more byte besides the handle.
            return gatt.getConnectionState() - 2;
        } else {
            // Reserve one byte for handle. Which is a prefix on all ML packets.
            return gatt.getConnectionState() - 1;
        }

    }

    /**
     * Returns the existing service for the id, or the future of a registration already in flight,
     * or else starts a new one. The check and the put into pendingRegistrations share one locked
     * block, so two callers cannot both send a register request.
     */
    public ListenableFuture registerService(int serviceId, boolean requestReliable) {
        SettableFuture future;
        synchronized (lock) {
            for (MultiLinkService registered : (Collection<MultiLinkService>) callbacksByHandle.values()) {
                if (registered.getInfo().getServiceId() == serviceId) {
                    return Futures.immediateFuture(registered);
                }
            }

            ListenableFuture inProgress = (ListenableFuture) pendingRegistrations.get(serviceId);
            if (inProgress != null) {
                return inProgress;
            }

            future = SettableFuture.create();
            pendingRegistrations.put(serviceId, future);
        }

        logger.debug("Registering Multi-Link service: {} requestReliable: {}", serviceId, requestReliable);

        // Flag value 2 asks for a reliable handle
        int flags = requestReliable && connectionHelper != null ? 2 : 0;

        Futures.addCallback(service.register(serviceId, flags), new FutureCallback<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                int status;
                // A null response or a nonzero status fails the future; the log shows -1 when
                // there was no response.
                if (response == null || response.getStatus() != 0) {
                    synchronized (lock) {
                        pendingRegistrations.remove(serviceId);
                    }

                    status = response != null ? response.getStatus() : -1;
                    logger.debug("Registration for {} failed: {}", serviceId, status);

                    String reason = RegisterResponse.statusToString(status);
                    future.setException(new MultiLinkException2("Register returned a bad status: " + reason));
                } else {
                    ServiceInfo serviceInfo;
                    // A reliable handle needs the helper to set up its state first. If that fails,
                    // the handle is closed on the device and the registration fails through
                    // onFailure, which also clears the pending entry.
                    if (connectionHelper != null && response.isFlagSet()) {
                        status = connectionHelper.onOpenHandle(response.getHandle(), serviceId, gatt.getConnectionState());
                        if (status != 0) {
                            releaseHandle(serviceId, response.getHandle());
                            onFailure(new MultiLinkException2("onOpenHandle failed: " + status));
                            return;
                        }
                    }

                    serviceInfo = new ServiceInfo(serviceId, response.isFlagSet(), response.getExtra(), response.getHandle());

                    MultiLinkService connection;
                    synchronized (lock) {
                        // Packets buffered before this point are handed to the new service, unless
                        // their 3000 ms window has passed and getData gives null. The map puts and
                        // the pending removal share one locked block, so each packet is either
                        // buffered or finds the new service.
                        ExpiringBuffer buffer = (ExpiringBuffer) pendingDataByHandle.remove(response.getHandle());
                        List data = buffer != null ? buffer.getData() : null;
                        connection = new MultiLinkService(gatt.getMacAddress(), serviceInfo, MultiLinkCommunicator.this, transport, connectionHelper, data);

                        callbacksByHandle.put(response.getHandle(), connection);
                        callbacksByService.put(serviceId, connection);

                        pendingRegistrations.remove(serviceId);
                    }
                    // The future is completed outside the lock, so its listeners do not run while
                    // lock is held.
                    future.set(connection);

                    logger.info("Multi-Link service {} communicating on handle {}, isReliable: {}", serviceId, response.getHandle(), response.isFlagSet());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                synchronized (lock) {
                    pendingRegistrations.remove(serviceId);
                }

                future.setException(t);
            }
        }, MoreExecutors.directExecutor());
        return future;
    }

    /**
     * Clears the local maps at once and asks the device to close every handle; the outcome is only
     * logged and nothing is returned.
     */
    public void closeAllHandles() {
        synchronized (this.lock) {
            this.callbacksByHandle.clear();
            this.callbacksByService.clear();
        }

        com.google.common.util.concurrent.Futures.addCallback(this.service.closeAllHandles(), new com.google.common.util.concurrent.FutureCallback<CloseAllResponse>() {
            @Override
            public void onSuccess(CloseAllResponse response) {
                if (response != null) {
                    logger.info("Closed all ML handles with status {}", response.getStatus());
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("ContentValues", "Failed to close all ML handles.", t);
            }
        }, MoreExecutors.directExecutor());
    }

    /**
     * Runs discovery asking for every ProtocolInfoType.
     */
    public ListenableFuture queryServices(UUID[] serviceUuids) {
        return discoverServices(serviceUuids, Arrays.asList(ProtocolInfoType.values()));
    }

    /**
     * Chains three steps: register the multi-link characteristic, read the requested info, then
     * check it. On success, the listener stores the info, subscribes to notifications, and creates
     * the manager, the writer and, when the native reliable library loads, the helper. The checked
     * info future is returned.
     */
    public ListenableFuture discoverServices(UUID[] serviceUuids, Collection serviceTypes) {
        ListenableFuture future =
                new RegisterCharacteristicTask(this.gatt, this.timeout)
                        .register(serviceUuids);
        ListenableFuture infoFuture =
                Futures.transformAsync(future, (result) -> queryServiceInfo(serviceTypes, (RegisterCharacteristicTask.RegistrationResult) result),
                        MoreExecutors.directExecutor());

        infoFuture = Futures.transformAsync(infoFuture, (result) -> checkServices(serviceTypes, (MultiLinkInfo) result), MoreExecutors.directExecutor());

        Futures.addCallback(infoFuture, new com.google.common.util.concurrent.FutureCallback<MultiLinkInfo>() {
            @Override
            public void onSuccess(MultiLinkInfo result) {
                serviceList = result;
                RegisterCharacteristicTask.RegistrationResult registration =
                        (RegisterCharacteristicTask.RegistrationResult)
                                Futures.getUnchecked(future);
                characteristicUuid = registration.uuid;
                gatt.subscribe(MultiLinkUtils.serviceUuid, registration.uuid, notifyCallback);
                logger.info("Multi-Link registered on characteristic {}", registration);
                service = new MultiLinkManager(gatt, registration.uuid, registration.writeUuid, timeout);
                service.setListener(MultiLinkCommunicator.this);
                transport = new MultiLinkWriter(gatt, registration.writeUuid);
                transport.start2();

                // Initializes the reliable layer with its current debug setting, then checks
                // whether it loaded.
                boolean isDebug = MLRInitializer.isDebug();
                MLRInitializer.initialize(isDebug);

                if (MLRInitializer.isLoaded()) {
                    // The helper gets this communicator's hashCode and dataCallback, which passes
                    // decoded payloads back to dispatchData.
                    connectionHelper = new MLRConnectionHelper(transport, gatt.getMacAddress(),  hashCode(), dataCallback);
                } else {
                    logger.warn("MLRInitializer not setup. Reliable multilink unsupported");
                    connectionHelper = null;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("ContentValues", "Multi-Link character registration failed.", t);
            }
        }, MoreExecutors.directExecutor());
        return infoFuture;
    }

    @Override
    public void onHandleClosed(int handle) {
        removeCallback(handle);
    }

    /**
     * Same as sendPayload.
     */
    public ListenableFuture send(Integer service, byte[] data) {
        return sendPayload(service, data);
    }


    @Override
    public void onInvalidHandle(int handle) {
        removeCallback(handle);
    }

    /**
     * A null or empty payload throws at once, while an unregistered service gives a failed future
     * that carries an IOException.
     */
    public ListenableFuture sendPayload(Integer service, byte[] payload) {
        if (payload == null || payload.length == 0) {
            throw new IllegalArgumentException("payload is invalid");
        }

        MultiLinkService connection;
        synchronized (lock) {
            connection = (MultiLinkService)
                    callbacksByService.get(service);
        }

        if (connection == null) {
            return Futures.immediateFailedFuture(new IOException("Service [" + service + "] not registered"));
        } else {
            return connection.writeAsync(new ByteArrayInput(payload));
        }
    }

    /**
     * Closes the manager, writer and helper only if they exist; each stays null until discovery
     * succeeds.
     */
    @Override
    public void close() {
        gatt.setNotificationListener(notifyCallback);
        MultiLinkManager manager = service;
        if (manager != null) {
            manager.close();
        }
        MultiLinkWriter transport = this.transport;
        if (transport != null) {
            transport.close();
        }
        MLRConnectionHelper helper = connectionHelper;
        if (helper != null) {
            helper.close();
        }
    }
}
