/*
 * Bridges a BLE device to Multi-Link service handlers. initialize creates a communicator over the
 * GATT device, starts an asynchronous service query and registers a device manager; when the query
 * succeeds, the device's supported services are recorded in a static map keyed by MAC and
 * setupHandlers builds a handler for each configured message ID the device supports. Real-time
 * sensor types share one GATT-style shim, ID 1 becomes a GFDI shim unless the device has a
 * dedicated GFDI service, and other IDs come from HandlerRegistry factories; each handler starts
 * at once or after the handshake. onDeviceDisconnect undoes this in turn: map entry, communicator,
 * handlers, then the device manager and registry entry.
 */
package app.multilink;

import android.content.Context;

import app.ble.util.BleDevice;

import client.config.ClientConfiguration;
import client.config.DeviceManager2;
import client.config.RemoteDeviceRegistry;

import com.garmin.android.gfdi.framework.DeviceManager;
import com.garmin.android.gfdi.framework.GfdiServiceSubscriber;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import device.connection.ConnectedEvent;
import device.connection.ConnectionCallback;
import device.connection.ConnectionFailureEvent;
import device.connection.DisconnectionEvent;

import device.profile.BleSubscriber;
import device.profile.SubscriberRegistry;
import device.profile.BleUuids;

import device.sensor.data.SensorDataType;

import gfdi.GfdiDevice;

import multilink.MultiLinkCommunicator;
import multilink.MultiLinkInfo;

import realtime.support.RealTimeSupport;
import realtime.support.TagFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiLinkSubscriber implements BleSubscriber
{
    /**
     * Factory for creating instances of this class.
     */
    public static class MultiLinkSubscriberFactory implements BleSubscriber.BleSubscriberFactory
    {
        @Override
        public BleSubscriber create(Context context, ClientConfiguration config, BleDevice gatt)
        {
            // The constructor is private, so this factory is how other code obtains an instance;
            // the GATT device it receives is the transport the communicator runs over.
            return new MultiLinkSubscriber(context, gatt, config);
        }
    }

    private final Context appContext;
    private final BleDevice gatt;
    private final ClientConfiguration config;

    /**
     * Assigned in initialize and cleared in onDeviceDisconnect; the query callback reads it to
     * publish the communicator.
     */
    private DeviceManager deviceManager;
    private final Logger logger;
    /**
     * Created afresh by each initialize, then closed and nulled on disconnect.
     */
    private MultiLinkCommunicator communicator;

    /**
     * Every handler created by setupHandlers, kept so each can be told of a disconnect;
     * copy-on-write because the query callback may add to it while disconnect iterates it.
     */
    private final CopyOnWriteArrayList<MultiLinkHandler> handlers;

    /**
     * Applied to a GFDI delegate when its shim is built, so a change affects only handlers created
     * afterwards.
     */
    public GfdiDevice.GuidCheckMode guidMismatchCheck = GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH;

    // Supported services per connected device, keyed by MAC address.
    private static final ConcurrentHashMap connectedInfos = new ConcurrentHashMap();

    private MultiLinkSubscriber(Context context, BleDevice gatt, ClientConfiguration config)
    {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }

        String logTag = TagFormatter.format("GDI#", "MultiLinkSubscriber", this, gatt.getMacAddress());
        this.logger = LoggerFactory.getLogger(logTag);
        // Only the application context is kept, so no shorter-lived context passed in is retained.
        this.appContext = context.getApplicationContext();

        this.gatt = gatt;
        this.config = config;
        this.handlers = new CopyOnWriteArrayList<>();
    }

    /**
     * Create a GFDI handler.
     *
     * @param communicator the communicator
     * @param info the Multi-Link information
     * @return GFDI handler
     */
    private MultiLinkHandler createGfdiHandler(MultiLinkCommunicator communicator, MultiLinkInfo info)
    {
        // Intersects the GATT services with the configured dedicated GFDI UUIDs; a non-empty
        // result means GFDI runs over its own service, so no handler is built and setupHandlers
        // skips ID 1.
        Set services = new HashSet(gatt.getServices());
        services.retainAll(config.getDedicatedGfdiServiceUuids());
        if (!services.isEmpty()) {
            final UUID dedicatedGfdi = (UUID) services.iterator().next();
            logger.info("Device has dedicated GFDI service for " + dedicatedGfdi +
                        ". Disabling GFDI over Multi-Link");
            return null;
        }

        // GFDI is exposed under the alias service with the outbound and inbound characteristics,
        // which the shim's lookup maps to service ID 1.
        UUID[] chars = new UUID[]{BleUuids.CHAR_OUT, BleUuids.CHAR_IN};
        return createMultiLinkHandler(communicator, BleUuids.CHAR_9B01_ALIAS, chars);
    }

    /**
     * Factory method used by createGfdiHandler and createRealTimeHandler
     *
     * @param communicator the communicator
     * @param service the 128-bit UUID for the service
     * @param chars the 128-bit UUID's for characteristics
     * @return the handler
     */
    private MultiLinkHandler createMultiLinkHandler(MultiLinkCommunicator communicator,
                                                    UUID service,
                                                    UUID[] chars)
    {
        // The shim is the BleDevice handed to the delegate, so the delegate's GATT calls are
        // served over Multi-Link; a null delegate means no subscriber exists for this service and
        // the shim is discarded.
        MultiLinkLegacyShim ml = new MultiLinkLegacyShim(communicator, service, chars);
        BleSubscriber delegate = SubscriberRegistry.createSubscriber(appContext, service, config, ml);
        if (delegate == null) {
            return null;
        }

        if (delegate instanceof GfdiServiceSubscriber) {
            ((GfdiServiceSubscriber) delegate).setGuidMismatchCheck(guidMismatchCheck);
        }
        // The delegate is in place before the handler is started, which happens only after this
        // method returns.
        ml.setDelegate(delegate);
        return ml;
    }

    /**
     * Request a handler for the given service ID using the factory registered in {@link HandlerRegistry}.
     *
     * @param communicator the communicator
     * @param id the service ID
     * @return the handler
     */
    private MultiLinkHandler createFactoryHandler(MultiLinkCommunicator communicator, int id)
    {
        // Null when no factory is registered for the ID; setupHandlers then logs and skips it.
        final MultiLinkHandler handler = HandlerRegistry.createHandler(appContext, id, communicator);
        return handler;
    }

    /**
     * Create a Multi-Link real time handler.
     * @param communicator the communicator
     * @param types the sensor types
     * @return the real-time handler
     */
    private MultiLinkHandler createRealTimeHandler(MultiLinkCommunicator communicator,
                                                   Collection types)
    {
        List services = gatt.getServices();
        UUID serviceUuid = BleUuids.CHAR_B8B0;
        // A device that exposes the real-time service directly over GATT keeps using it, so no
        // real-time shim is built.
        if (services.contains(serviceUuid)) {
            logger.debug("Device has dedicated Real-Time service. Disabling Real-Time over Multi-Link");
            return null;
        }

        // The shim's characteristics are derived from the collected sensor types through
        // RealTimeSupport.
        UUID[] chars = (UUID[]) RealTimeSupport.toUuids(types).toArray(new UUID[0]);
        return createMultiLinkHandler(communicator, serviceUuid, chars);
    }

    /**
     * Setup the registered handlers for the given communicator for whatever services are
     * enabled for real time support in the configuration and supported by the device.
     *
     * @param communicator the communicator
     * @param info MultiLinkInfo
     */
    private void setupHandlers(MultiLinkCommunicator communicator, MultiLinkInfo info)
    {
        // May be null, in which case every configured ID is treated as unsupported.
        List supported = info.getSupportedServiceIds();

        List realTimeTypes = new ArrayList();
        // Each configured ID goes one way: unsupported IDs are skipped, IDs with a sensor type are
        // batched for one shared real-time handler, ID 1 gets the GFDI shim and any other ID the
        // HandlerRegistry factory. Example: configured {1, 9} with supported [1] logs that 9 is
        // unsupported and, if 1 has no sensor type, builds only the GFDI handler.
        for (Integer id : (Set<Integer>) RealTimeSupport.collectMessageIds(config)) {
            if (id == null) {
                continue;
            }

            if (supported == null || !supported.contains(id)) {
                logger.warn("Device does not support " + id);
                continue;
            }

            final SensorDataType type = (SensorDataType) app.ble3.BleUuids.codeToType.get(id);
            if (type != null) {
                realTimeTypes.add(type);
                continue;
            }

            MultiLinkHandler handler;
            // Service ID 1 is GFDI
            if (1 == id) {
                handler = createGfdiHandler(communicator, info);
            }
            else {
                handler = createFactoryHandler(communicator, id);
            }

            if (handler == null) {
                logger.info("No Multi-Link handler for " + id);
                continue;
            }

            handlers.add(handler);
            startHandlerWhenReady(handler, id);
        }

        // All real-time types share one shim and delegate; it starts at once without the handshake
        // check, with the first type's code, which the shim's start does not use.
        if (realTimeTypes.size() > 0) {
            MultiLinkHandler handler = createRealTimeHandler(communicator, realTimeTypes);
            if (handler != null) {
                handlers.add(handler);

                SensorDataType type = (SensorDataType) realTimeTypes.iterator().next();
                handler.start(type.code);
            }
        }
    }

    /**
     * Start the handler, or defer its start until the device handshake has completed if the
     * handler requests it.
     * @param handler the target handler
     * @param serviceId the service id
     */
    private void startHandlerWhenReady(MultiLinkHandler handler, int serviceId)
    {
        // A handler that asks to wait is started from a connection listener once the device
        // manager reports a connection for this MAC.
        if (!handler.delayStartUntilAfterHandshake()) {
            handler.start(serviceId);
        } else {
            final String macAddress = gatt.getMacAddress();
            final device.connection.DeviceManager registry = DeviceManager2.getInstance().getDeviceManager();
            logger.warn("Delaying start of handler for service " + serviceId + " until handshake completes");
            // Each onConnected for this MAC starts the handler; the listener is removed only when
            // a disconnection or a connection failure for the same MAC arrives.
            registry.addListener(new ConnectionCallback() {
                @Override
                public void onConnected(ConnectedEvent event) {
                    if (macAddress.equals(event.getDevice().getMacAddress())) {
                        logger.warn("Initializing delayed handler for service " + serviceId);
                        handler.start(serviceId);
                    }
                }
                @Override
                public void onDisconnected(DisconnectionEvent event) {
                    if (macAddress.equals(event.getProfile().getMacAddress())) {
                        registry.removeListener(this);
                    }
                }
                @Override
                public void onConnectionFailed(ConnectionFailureEvent event) {
                    if (macAddress.equals(event.getMacAddress())) {
                        registry.removeListener(this);
                    }
                }
            });
        }
    }

    /**
     * @see BleSubscriber#delayStartUntilAfterHandshake()
     */
    @Override
    public boolean delayStartUntilAfterHandshake()
    {
        // The subscriber itself needs no handshake; its handlers decide their own deferral in
        // startHandlerWhenReady.
        return false;
    }

    /**
     * @see BleSubscriber#initialize(UUID, UUID[])
     */
    @Override
    public boolean initialize(UUID service, UUID[] characteristics)
    {
        // Handlers can be built only after the service query completes, so setup happens in the
        // callback below.
        communicator = new MultiLinkCommunicator(gatt, config.getClientId());
        ListenableFuture infoFuture = communicator.queryServices(characteristics);
        Futures.addCallback(infoFuture, new FutureCallback() {
            public void onInfo(MultiLinkInfo info) {
                logger.info("MLInfo:" + info);

                // With directExecutor the callback runs inside addCallback when the query is
                // already done, before deviceManager is assigned below; the null check also covers
                // a run after disconnect cleared it.
                if (deviceManager != null) {
                    deviceManager.setGenericCapability(MultiLinkCommunicator.class, communicator);
                }

                // Once we know what services the device supports, we can setup the handlers.
                connectedInfos.put(gatt.getMacAddress(), info.getSupportedServices());
                MultiLinkSubscriber.this.setupHandlers(communicator, info);
            }

            @Override
            public void onSuccess(Object result) {
                // FutureCallback is used raw, so the result arrives as Object and is cast here.
                this.onInfo((MultiLinkInfo) result);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure no handlers are created, while the device manager registration below
                // still proceeds.
                logger.error("Failed to start Multi-Link channel", t);
            }

        }, MoreExecutors.directExecutor());

        // Registration follows the query start; a null manager makes initialize return false
        // without cancelling that query.
        deviceManager = DeviceManager.register(appContext, gatt.getMacAddress(), 1);
        if (deviceManager == null) {
            return false;
        }

        deviceManager.setSupportsMultiLink(true);
        return true;
    }

    /**
     * @see BleSubscriber#onDeviceDisconnect()
     */
    @Override
    public void onDeviceDisconnect()
    {
        // Removed first, so the shared map no longer lists this MAC while teardown proceeds.
        connectedInfos.remove(gatt.getMacAddress());
        if (communicator != null) {
            // Closed before handlers are notified; nulling it means a later initialize builds a
            // new one.
            communicator.close();
            communicator = null;
        }

        for (MultiLinkHandler handler : handlers) {
            // Each handler is wrapped in try/catch so one failing handler does not stop the rest
            // from being notified.
            try {
                handler.onDeviceDisconnect();
            }
            catch (Exception e) {
                logger.error("Failed to disconnect handler", e);
            }
        }

        // The field is cleared before terminate, so the query callback's null check finds no
        // manager from this point.
        DeviceManager manager = deviceManager;
        deviceManager = null;
        if (manager != null) {
            manager.terminate();

            // Explicitly remove the device from the registry.
            DeviceManager2 dm = DeviceManager2.getOrCreate(appContext);
            ((RemoteDeviceRegistry)dm.getRegistry()).unregister(gatt.getMacAddress());
        }
    }
}
