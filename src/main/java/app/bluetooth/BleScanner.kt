package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

/**
 * The phone's BLE scanner; the filters of a discovery are the platform's scan filters.
 */
@SuppressLint("MissingPermission")
class BleScanner(private val scanner: BluetoothLeScanner) {

    /**
     * Only [ScanFilter] elements are passed on, and other elements are dropped; with no filters
     * left, the platform scans unfiltered.
     */
    fun startScan(filters: List<Any>, settings: ScanSettings, callback: ScanCallback) =
        scanner.startScan(filters.filterIsInstance<ScanFilter>(), settings, callback)

    fun stopScan(callback: ScanCallback) = scanner.stopScan(callback)
}
