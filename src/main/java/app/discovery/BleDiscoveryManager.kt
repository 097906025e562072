/*
 * Wraps a DeviceScanner for BLE discovery and decides whether a scan is worth starting. startScan
 * hands the scanner the service UUIDs from DeviceBleScanner, and the other methods read the
 * scanner's state back. isScanRequired combines system Bluetooth and location state, the device's
 * connection and bond state, and the scanner's own scanning flag.
 */
package app.discovery

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Build
import android.util.Log
import app.radar.systemstate.SystemStateManager
import ble.scan.DeviceBleScanner
import ble.scan.DeviceScanner
import ble.scan.DiscoveryStatus
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState

class BleDiscoveryManager(
    private val systemStateManager: SystemStateManager,
    private val bleScanner: DeviceScanner
) {

    /**
     * scanMode and scanDuration are passed through unchanged, so what they mean is set by the
     * DeviceScanner implementation.
     */
    fun startScan(discoveryMode: DiscoveryStatus, scanMode: Int = 3, scanDuration: Int = 5) {
        bleScanner.startDiscovery(discoveryMode, scanMode, scanDuration, DeviceBleScanner.getServiceUuids())
    }

    fun getDevice(mac: String) = bleScanner.getDiscoveredDevice(mac)

    val scanResults get() = bleScanner.results

    fun getScanDuration(): Long {
        return bleScanner.getTotalScanDurationMillis()
    }

    fun isScanning(): Boolean {
        return bleScanner.isScanning()
    }

    /**
     * True only when Bluetooth isn't disabled, location is on or the API level is S or higher, the
     * device is non-null, disconnected and not bonded, and no scan is running; a null device
     * always gives false.
     */
    fun isScanRequired(device: BluetoothDevice?): Boolean {
        return (
                (systemStateManager.getBluetoothState() !is BluetoothState.Disabled) &&
                ((systemStateManager.getLocationState() !is LocationState.Disabled) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) &&
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || systemStateManager.isLocationEnabled()) &&
                                (device != null) &&
                                systemStateManager.isBluetoothEnabled() &&
                                (systemStateManager.getConnectionState(device) == BluetoothProfile.STATE_DISCONNECTED) &&
                                (device.bondState != BluetoothDevice.BOND_BONDED) && !isScanning()).also {
            Log.d(TAG, "isScanningRequired: $it")
        }
    }

    fun stopScan() {
        bleScanner.stopDiscovery()
    }

    companion object {
        private const val TAG = "VariaDiscoveryManager"
    }
}
