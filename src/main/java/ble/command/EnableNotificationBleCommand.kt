/*
 * Command that turns notifications on for one characteristic through the shared notification path.
 */
package ble.command

import com.google.common.util.concurrent.ListenableFuture
import app.ble.util.BleDevice
import java.util.UUID

/**
 * A [BleCommand] that enables notfiications on a characteristic.
 */
class EnableNotificationBleCommand(
    serviceUuid: UUID,
    characteristicUuid: UUID,
) : NotificationBleCommand(
    serviceUuid = serviceUuid,
    characteristicUuid = characteristicUuid,
    instanceTag = "EnableNotificationBleCommand",
) {

    /**
     * A missing service or characteristic throws synchronously instead of failing the returned
     * future.
     */
    override fun execute(gatt: BleDevice): ListenableFuture<*> = setNotification(gatt, true)

    companion object

}
