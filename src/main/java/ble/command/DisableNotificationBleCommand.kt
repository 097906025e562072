/*
 * Command that turns notifications off for one characteristic through the shared notification
 * path.
 */
package ble.command

import com.google.common.util.concurrent.ListenableFuture
import app.ble.util.BleDevice
import java.util.UUID

/**
 * A [BleCommand] that disables notfiications on a characteristic.
 */
class DisableNotificationBleCommand(
    serviceUuid: UUID,
    characteristicUuid: UUID,
) : NotificationBleCommand(
    serviceUuid = serviceUuid,
    characteristicUuid = characteristicUuid,
    instanceTag = "DisableNotificationBleCommand",
) {

    /**
     * Validation exceptions are thrown here directly, before any future exists.
     */
    override fun execute(gatt: BleDevice): ListenableFuture<*> = setNotification(gatt, false)

    companion object

}
