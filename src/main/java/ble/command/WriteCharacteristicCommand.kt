/*
 * Writes a fixed byte payload to one characteristic after checking that the device offers it,
 * logging the payload in hex.
 */
package ble.command

import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import app.device.handlers.ByteFormat
import app.ble.util.BleDevice
import java.util.UUID

/**
 * A [BleCommand] that writes a value to a characteristic.
 */
class WriteCharacteristicCommand(
        serviceUUID: UUID,
        characteristicUUID: UUID,
        val writeValue: ByteArray,
) : BleCommand(
        serviceUuid = serviceUUID,
        characteristicUuid = characteristicUUID,
        instanceTag = "WriteBleCommand",
) {

    /**
     * Order matters: validation throws before the payload is logged or written.
     */
    override fun execute(gatt: BleDevice): ListenableFuture<*> {
        validate(gatt)
        val description = describe(gatt, getCharacteristicUuid())
        Log.d(description, "Executing WriteBleCommand, writeValue=${ByteFormat.toHexString(writeValue)}")
        return gatt.writeCharacteristic(getServiceUuid(), getCharacteristicUuid(), writeValue)
    }

    /**
     * Adds the hex payload to the base text; equals ignores the payload, so writes differing only
     * in bytes compare equal.
     */
    override fun toString(): String =
        "${super.toString()}message=${ByteFormat.toHexString(writeValue)} "

    companion object

}
