/*
 * Shared base that checks the device, then asks it to switch notifications for the command's
 * characteristic on or off.
 */
package ble.command

import com.google.common.util.concurrent.ListenableFuture
import app.ble.util.BleDevice
import java.util.UUID

abstract class NotificationBleCommand(
    serviceUuid: UUID,
    characteristicUuid: UUID,
    instanceTag: String,
) : BleCommand(
    serviceUuid = serviceUuid,
    characteristicUuid = characteristicUuid,
    instanceTag = instanceTag,
) {

    protected fun setNotification(gatt: BleDevice, enable: Boolean): ListenableFuture<*> {
        // Throws before any device call if either UUID is absent.
        validate(gatt)
        return gatt.setCharacteristicNotification(getServiceUuid(), getCharacteristicUuid(), enable)
    }
}
