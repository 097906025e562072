/*
 * Declares what a connected device offers once BleConnection reports it available: services and
 * characteristics are addressed by UUID, reads, writes and notification setup return
 * ListenableFuture results, and streams and notification listeners give continuous access.
 */
package app.ble.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

public interface BleDevice {

    ListenableFuture readCharacteristicAsync(UUID service, UUID characteristic);

    ListenableFuture writeCharacteristic(UUID service, UUID characteristic, byte[] data);

    ListenableFuture writeDescriptor(UUID service, UUID characteristic, byte[] data);

    void subscribe(UUID service, UUID characteristic, NotificationListener listener);

    void setNotificationListener(NotificationListener listener);

    InputStream openReadStream(UUID service, UUID characteristic) throws IOException;

    OutputStream openWriteStream(UUID service, UUID characteristic);

    List<UUID> getServices();

    String getMacAddress();

    int getConnectionState();

    ListenableFuture setCharacteristicNotification(UUID service, UUID characteristic, boolean enable);

    List<UUID> getCharacteristics(UUID service);

}
