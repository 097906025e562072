/*
 * Turns notifications from one BLE characteristic into a readable byte stream. The constructor
 * connects a PipedOutputStream to the PipedInputStream wrapped by FilterInputStream, then
 * subscribes to the characteristic. Each matching notification is written into the pipe, and a
 * reader pulls the bytes through the inherited read methods. Notification callbacks act as the
 * producer and readers as the consumer of that shared pipe.
 */
package app.ble.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.UUID;

import app.ble.util.BleDevice;
import app.ble.util.BleUtils;
import app.ble.util.NotificationListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BleCharacteristicInputStream extends FilterInputStream implements NotificationListener {
    private final Logger logger;
    private final BleDevice gatt;
    private final UUID characteristicUuid;
    private final PipedOutputStream pipeWriter;
    /**
     * All three arguments must be non-null. The pipe is wired before subscribing, so a
     * notification that arrives straight after subscribe already has somewhere to go.
     */
    public BleCharacteristicInputStream(BleDevice gatt, UUID service, UUID characteristic) throws IOException {
        super(new PipedInputStream());
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        } else if (service == null) {
            throw new IllegalArgumentException("service is null");
        } else if (characteristic == null) {
            throw new IllegalArgumentException("characteristic is null");
        }
        this.logger = LoggerFactory.getLogger(BleUtils.formatLogMessage("BleCharacteristicInputStream", this, gatt.getMacAddress()));
        this.gatt = gatt;
        this.characteristicUuid = characteristic;
        this.pipeWriter = new PipedOutputStream((PipedInputStream)this.in);
        gatt.subscribe(service, characteristic, this);
    }

    @Override
    public void onNotification(BleDevice device, UUID service, UUID characteristic, byte[] data) {
        // Only the characteristic UUID is compared; the service argument is not checked.
        if (!this.characteristicUuid.equals(characteristic)) {
            return;
        }
        try {
            // While the pipe buffer is full, this write blocks until the reader drains it. An
            // IOException, such as one from a closed pipe, is logged and that notification's bytes
            // are lost.
            this.pipeWriter.write(data);
            this.pipeWriter.flush();
        } catch (IOException e) {
            this.logger.error("Failed to write characteristic change", e);
        }
    }

    @Override
    public void close() throws IOException {
        this.gatt.setNotificationListener(this);
        try {
            // The finally block closes the read side even if closing the writer throws.
            this.pipeWriter.close();
        } finally {
            super.close();
        }
    }
}
