/*
 * Reads one characteristic after checking that the device offers both the service and the
 * characteristic, logging under a tag from describe.
 */
package ble.command

import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import app.ble.util.BleDevice
import java.util.UUID

/**
 * A [BleCommand] that reads a characteristic.
 */
class ReadCharacteristicCommand(
        serviceUuid: UUID,
        characteristicUuid: UUID,
) : BleCommand(
        serviceUuid = serviceUuid,
        characteristicUuid = characteristicUuid,
        instanceTag = "ReadBleCommand",
) {

    /**
     * Returns the device's read future; lookup failures throw before logging or reading.
     */
    override fun execute(gatt: BleDevice): ListenableFuture<*> {
        validate(gatt)
        Log.d(describe(gatt, getCharacteristicUuid()), "Executing ReadBleCommand")
        return gatt.readCharacteristicAsync(
            getServiceUuid(),
            getCharacteristicUuid()
            )
    }

    companion object

}
