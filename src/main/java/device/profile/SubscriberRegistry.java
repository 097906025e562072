package device.profile;

import android.content.Context;

import app.ble.util.BleDevice;

import client.config.ClientConfiguration;

import device.sensor.data.ServiceRegistry;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory used to map specific GATT uuids to BleSubscribers.
 */
public abstract class SubscriberRegistry {

    /**
     * Concurrent so registration can overlap lookups. Registering the same UUID again replaces the
     * earlier factory.
     */
    private static final ConcurrentHashMap<UUID, BleSubscriber.BleSubscriberFactory> factories = new ConcurrentHashMap<>();

    /** Returns the service UUIDs that have a registered factory. */
    public static Set<UUID> getRegisteredUuids() {
        // Returns a copy, so later registrations do not change a set already handed out.
        return new HashSet<>(factories.keySet());
    }

    /**
     * Creates a subscriber for the given service, or returns null if no factory is registered for it.
     */
    public static BleSubscriber createSubscriber(Context context, UUID service, ClientConfiguration config, BleDevice device) {
        // Arguments are checked before the lookup, so nulls throw even for unregistered services.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        } else if (config == null) {
            throw new IllegalArgumentException("configuration is null");
        } else if (device == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        // no subscriber for this service while the service registry has no registered types
        if (BleUuids.CHAR_B8B0.equals(service) && ServiceRegistry.getManager().getRegisteredTypes().isEmpty()) {
            return null;
        }
        BleSubscriber subscriber = null;
        final BleSubscriber.BleSubscriberFactory factory = factories.get(service);
        if (factory != null) {
            // The factory's result is returned as is, including null.
            subscriber = factory.create(context, config, device);
        }
        return subscriber;
    }

    /**
     * A null UUID throws NullPointerException, as ConcurrentHashMap rejects null keys.
     */
    public static boolean isRegistered(UUID service) {
        return factories.containsKey(service);
    }

    public static void register(UUID service, BleSubscriber.BleSubscriberFactory factory) {
        // These checks replace the NullPointerException ConcurrentHashMap would throw with a named
        // message.
        if (null == service) {
            throw new IllegalArgumentException("uuid is null");
        } else if (null == factory) {
            throw new IllegalArgumentException("factory is null");
        }
        factories.put(service, factory);
    }
}
