/*
 * Runs a BLE discovery in several rounds through DiscoveryManager and reports its course as
 * ScanState values on a LiveData. startDiscovery stores the round settings, clears the found
 * devices and starts round 0. The shared callback then collects devices. At the end of each round
 * it stops discovery and starts the next round, until scanCount rounds have run. Found devices are
 * kept by MAC address, so callers can look them up after the scan.
 */
package ble.scan

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ble.GattUuids
import app.discovery2.BleDevice
import app.discovery2.DiscoveryCallback
import app.discovery2.DiscoveryManager
import app.discovery2.ScanFailure
import app.radar.systemstate.SystemStateManager
import ble.scan.DiscoveryStatus.Idle
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import discovery.DiscoveryCriteria
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rules.BasicAcceptRule
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

public class DeviceBleScanner(
    private val discoveryManager: DiscoveryManager,
    private val systemStateManager: SystemStateManager,
    private val appContext: Context
) : DeviceScanner, CoroutineScope {

    /**
     * Index of the round in progress; startDiscovery resets it and only onScanRoundFinished
     * advances it.
     */
    private var currentScan: Int = 0

    private val job = SupervisorJob()

    private val stateLiveData = MutableLiveData<ScanState>()
    override val results: LiveData<ScanState>
        get() = stateLiveData

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * These defaults hold until the first startDiscovery call overwrites them;
     * getTotalScanDurationMillis reads them too.
     */
    private var scanWindow: Int = SCAN_WINDOW
    private var scanCount: Int = SCAN_TRIES

    private var serviceUuids = emptySet<UUID>()

    /**
     * Keyed by MAC address and cleared by each startDiscovery, so lookups only see devices from
     * the latest discovery.
     */
    private val discoveredDevices = ConcurrentHashMap<String, BleDevice>()
    private var discoveryMode: DiscoveryStatus = Idle

    override fun startDiscovery(
        discoveryMode: DiscoveryStatus,
        scanWindow: Int,
        scanCount: Int,
        serviceUuids: Set<UUID>
    ) {
        this.discoveryMode = discoveryMode
        this.scanWindow = scanWindow
        this.scanCount = scanCount
        this.serviceUuids = serviceUuids

        discoveredDevices.clear()

        // Set directly rather than through publishState, so this reset is not logged.
        stateLiveData.value = ScanState.InitialState

        // Returns early if the adapter is off or the system state is not ready; the device map
        // stays cleared and no round starts.
        if (systemStateManager.getBluetoothState() != BluetoothState.Enabled || !systemStateManager.isReady()) {
            Log.d(TAG, "Bluetooth is not enabled, cannot scan")
            publishState(ScanState.BluetoothDisabled)
            return
        }
        Log.d(TAG, "Initiating device scanning...")
        currentScan = 0
        startScan(currentScan, serviceUuids)
    }

    override fun isScanning(): Boolean {
        return discoveryManager.isDiscovering()
    }

    override fun getTotalScanDurationMillis(): Long {
        var totalScanDurationMs: Long = 0

        // Each round lasts one second longer than the one before, counted in seconds. With the
        // defaults 3 and 5 this is 3+4+5+6+7 = 25 s, so 25000 ms. A scanCount of zero gives 0.
        for (i in 0L until scanCount) {
            totalScanDurationMs += (scanWindow + i) * 1000
        }

        return totalScanDurationMs
    }

    override fun getDiscoveredDevice(mac: String): BleDevice? {
        Log.d(
            TAG, "all discovered devices: $discoveredDevices, searching for mac $mac"
        )
        return discoveredDevices[mac]
    }

    override fun stopDiscovery() {
        // Runs on the main thread (the state is LiveData) under a SupervisorJob, so a failure here
        // does not cancel other launched work.
        launch(Dispatchers.Main) {
            // ScanStopped is published before the scan is actually stopped.
            publishState(ScanState.ScanStopped)
            stopBleScan()
        }
    }

    private val scanCallback: DiscoveryCallback = object : DiscoveryCallback {
        override fun onDeviceFound(device: BleDevice) {
            Log.d(
                TAG,
                "onDeviceFound: $device"
            )
            handleDevice(device)
        }

        override fun onScanFailed(failure: ScanFailure) {
            publishState(ScanState.ErrorOccurred(failure))
        }

        // Progress only counts rounds before the last. With 5 rounds, rounds 0 to 3 report 0, 20,
        // 40 and 60, and the fifth round publishes ScanStopped instead of a percentage. This
        // branch needs a scanCount of at least 2, so the division never sees zero.
        override fun onScanRoundFinished(): Boolean {
            if (currentScan < scanCount - 1) {
                publishState(
                    ScanState.ScanProgress(
                        currentScan * 100 / scanCount,
                        discoveredDevices.values.toList()
                    )
                )
                // The running round is stopped before the next one starts with the next index, a
                // one-unit longer window and the other scan mode.
                discoveryManager.stopDiscovery()
                currentScan++
                startScan(currentScan, serviceUuids)
            } else {
                publishState(ScanState.ScanStopped)
            }
            return true
        }
    }

    private fun buildScanRequest(
        serviceUuids: Set<UUID>,
        scan: Int
    ): DiscoveryCriteria {
        val excludeMacs: Set<String> = emptySet()
        // Accepts only devices that have a non-empty product number, a non-empty MAC address and
        // an RSSI value.
        val acceptRule = BasicAcceptRule(
            {
                bleDeviceModel -> !bleDeviceModel.productNumber.isNullOrEmpty()
                        && bleDeviceModel.macAddress.isNotEmpty()
                        && bleDeviceModel.rssi != null
            },
            0L,
            "PairModeRule"
        )
        val nativeFilters: MutableList<ScanFilter> = mutableListOf()

        // Adds one native filter per service UUID; an empty set gives no filters.
        serviceUuids.forEach { serviceUuid ->
            val filter = ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(serviceUuid))
                .build()

            nativeFilters.add(filter)
        }

        return DiscoveryCriteria.create(
            excludeMacs, listOf(acceptRule), nativeFilters, getScanMode(scan)
        )
    }

    private fun getScanMode(scan: Int): Int {
        // Rounds alternate: rounds 0, 2 and 4 use balanced mode, rounds 1 and 3 use low latency.
        return if (scan % 2 == 0) {
            ScanSettings.SCAN_MODE_BALANCED
        } else {
            ScanSettings.SCAN_MODE_LOW_LATENCY
        }
    }

    private fun handleDevice(device: BleDevice) {
        if (isValidDevice(device)) {
            // In Idle mode a device already seen is stored and published again on every sighting;
            // in other modes only its first sighting counts.
            if (discoveryMode is Idle || !discoveredDevices.containsKey(device.macAddress)) {
                discoveredDevices[device.macAddress] = device
                publishState(ScanState.DeviceDiscovered(device))
            }
        }
    }

    private fun isValidDevice(device: BleDevice): Boolean {
        // Whitespace-only MACs or names count as empty, so such devices are dropped.
        return device.macAddress.trim().isNotEmpty() && device.friendlyName.trim()
            .isNotEmpty()
    }

    private fun publishState(state: ScanState) {
        val stateDescription = when (state) {
            is ScanState.DeviceDiscovered -> "DeviceDiscovered - ${describeDevice(state.device)}"
            is ScanState.ScanProgress -> {
                val progress = state.progress
                val results = state.scanResults

                "ProgressChanged - Progress: ${progress}, Results: ${results.map { describeDevice(it) }}"
            }

            is ScanState.ErrorOccurred -> "ErrorOccurred - ErrorCode: ${state.failure}"
            is ScanState.BluetoothDisabled -> "Bluetooth adapter is disabled, cannot scan for devices."
            is ScanState.ScanStopped -> "Scanning process stopped."
            ScanState.InitialState -> "Initial stage"
        }

        Log.d(TAG, stateDescription)

        // Setting LiveData.value must happen on the main thread; every path calls this there.
        stateLiveData.value = state
    }

    private fun describeDevice(device: BleDevice): String {
        return "IDiscoveredDevice{name=${device.friendlyName}, address=${device.macAddress}}, rssi=${device.rssi}}"
    }

    private fun startScan(scan: Int, serviceUuids: Set<UUID>) {
        // Round scan gets a window of scanWindow + scan, the same per-round terms that
        // getTotalScanDurationMillis sums.
        discoveryManager.startDiscovery(
            buildScanRequest(serviceUuids, scan),
            scanCallback,
            scanWindow + scan,
            appContext
        )
    }

    private fun stopBleScan() {
        try {
            // An IllegalStateException here is only logged, so stopDiscovery still completes.
            discoveryManager.stopDiscovery()
        } catch (e: IllegalStateException) {
            Log.w(
                TAG,
                "Failed to stop BLE scanning, cause: BLE is not enabled - stop should be handled internally."
            )
        }
    }

    public companion object {

        private const val TAG = "DeviceBleScanner"
        private const val SCAN_WINDOW = 3
        private const val SCAN_TRIES = 5

        private val SERVICE_UUIDS = setOf(
            GattUuids.MICRO_RADAR_SERVICE_UUID,
            GattUuids.uuid10240
        )

        /**
         * Returns the fixed set of the two service UUIDs above.
         */
        public fun getServiceUuids(): Set<UUID> {
            return SERVICE_UUIDS
        }
    }
}
