/*
 * Builds a DefaultBleConnection for a MAC address, wiring in the Bluetooth-state and
 * nearby-devices-permission flows taken from the shared SystemStateManager.
 */
package app.device

import app.ble.RecordDao
import app.radar.systemstate.SystemStateManager
import ble.connection.DefaultBleConnection

/**
 * Each createPreview call builds a new connection and fetches both flows from systemStateManager
 * again.
 */
class DeviceSessionFactory(private val systemStateManager: SystemStateManager) : PreviewFactory {
    /**
     * The autoConnect flag is passed through as initialDiscovery.
     */
    override fun createPreview(macAddress: String, bleBehavior: RecordDao, autoConnect: Boolean) =
        DefaultBleConnection(
            deviceAddress = macAddress,
            bleBehavior = bleBehavior,
            bluetoothState = systemStateManager.getBluetoothConnectionFlow(),
            liveBluetoothPermissionGranted = systemStateManager.getNearbyDevicesPermissionFlow(),
            initialDiscovery = autoConnect
        )
}
