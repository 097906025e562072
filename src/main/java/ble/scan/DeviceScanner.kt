package ble.scan

import androidx.lifecycle.LiveData
import app.discovery2.BleDevice
import java.util.UUID

/**
 * Scans for devices in rounds and publishes the progress and each device found as a [ScanState].
 */
public interface DeviceScanner {

    public val results: LiveData<ScanState>

    /**
     * Scans [scanCount] rounds for devices that advertise one of [serviceUuids]; the first round
     * lasts [scanWindow] seconds and each later one a second longer.
     */
    public fun startDiscovery(discoveryMode: DiscoveryStatus, scanWindow: Int, scanCount: Int, serviceUuids: Set<UUID>)

    public fun isScanning(): Boolean

    /**
     * Following the rounds above, a 5 s window with 3 rounds scans for 5 + 6 + 7 = 18 s.
     */
    public fun getTotalScanDurationMillis(): Long

    public fun getDiscoveredDevice(mac: String): BleDevice?

    public fun stopDiscovery()
}
