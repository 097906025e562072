package ble.command;

import app.ble.util.BleDevice;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;

/**
 * One GATT operation on one characteristic of one service, run by the command queue.
 */
public interface BleCommand2 {
    UUID getServiceUuid();

    UUID getCharacteristicUuid();

    /**
     * The result type is left open, so callers can only wait for completion or failure.
     */
    ListenableFuture<?> execute(BleDevice gatt);
}
