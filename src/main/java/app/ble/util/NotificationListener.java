package app.ble.util;

import java.util.UUID;

/**
 * Receives notified data together with the device, service and characteristic it came from.
 */
public interface NotificationListener {

    void onNotification(BleDevice bleDevice, UUID service, UUID characteristic, byte[] data);

}
