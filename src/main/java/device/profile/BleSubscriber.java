package device.profile;

import android.content.Context;

import app.ble.util.BleDevice;

import client.config.ClientConfiguration;

import java.util.UUID;

/**
 * Handles a specific protocol running over a Bluetooth GATT service.
 */
public interface BleSubscriber {

    /**
     * Initializes the subscriber for the given service and its characteristics.
     *
     * @return false if initialization failed
     */
    public boolean initialize(UUID service, UUID[] characteristics);

    /**
     * Called when the device has disconnected.
     */
    public void onDeviceDisconnect();

    /**
     * Whether initialization should wait until the device handshake has completed.
     * The default is no delay.
     */
    default boolean delayStartUntilAfterHandshake() {
        // When true, BleManager initializes the subscriber from a connected event for its MAC
        // rather than at service discovery.
        return false;
    }

    /**
     * Creates subscribers for a registered service.
     */
    public interface BleSubscriberFactory {

        /**
         * May return null. BleManager then treats the service as having no subscriber.
         */
        BleSubscriber create(Context context, ClientConfiguration config, BleDevice device);
    }

}
