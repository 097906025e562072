/*
 * Runs device discovery and pairing, turning discovery results, connection status and system
 * Bluetooth state into events for a pairing state machine, and publishing progress as ScanState
 * values on a StateFlow. Discovery results come in through a LiveData observer. They are merged by
 * address into discoveredDevices, a map shared by the scan-result handler, the range monitor, the
 * animator listener and connectDevice. The public entry points connect, requestScan and reset only
 * post events to the machine. Handlers such as onDeviceFound, onConnectionFailed and
 * onDeviceConnected update the published state and the observers. startScan must run before
 * connectDevice, because connecting needs an address that is already in discoveredDevices.
 */
package app.ble2

import android.animation.ValueAnimator
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.analytics.PairingAnalytics
import app.ble2.PairingEvent.*
import app.ble.DeviceController
import app.discovery.BleDiscoveryManager
import app.discovery2.BleDevice
import app.radar.systemstate.SystemStateManager
import ble.connection.ConnectionError
import ble.scan.DiscoveryStatus
import ble.scan.ScanState as DiscoveryScanState
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultBlePairingManager(
    private val connectionManager: DeviceController,
    private val variaDiscoveryManager: BleDiscoveryManager, systemStateManager: SystemStateManager
) : CoroutineScope, SessionController {

    /**
     * Parent job for every coroutine launched through this scope, which runs on the main
     * dispatcher unless a block switches context.
     */
    private val coroutineJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    /**
     * Built with this instance passed for both constructor arguments.
     */
    private val stateMachine = PairingFsm(this, this).fsm

    /**
     * Keyed by MAC address. Written by scan results on a background dispatcher, pruned by the
     * range monitor, and read from the main thread, so it uses a concurrent map.
     */
    private val discoveredDevices: MutableMap<String, DiscoveredBleDevice> = ConcurrentHashMap()

    private var scanJob: Job? = null

    /**
     * Drives the scan progress value from 0 to 1000 over the scan duration that startScan sets, so
     * halfway through the scan the published progress is about 500.
     */
    private val animator = ValueAnimator.ofInt(0, 1000)

    /**
     * Set when a scan is stopped on purpose. The animator listener stops publishing Scanning
     * states, and onScanFinished skips its success or timeout event.
     */
    private val scanCancelled = AtomicBoolean(false)

    private val scanningObserver = Observer<DiscoveryScanState> { state ->
        handleScanEvent(state)
    }

    private val connectionObserver = Observer<DeviceController.ConnectionStatus> { state ->
        onDeviceStateChanged(state)
    }

    // the distinct live data the connection observer is attached to
    private var connectionStateLiveData: LiveData<DeviceController.ConnectionStatus>? = null

    private val stateFlow: MutableStateFlow<ScanState> = MutableStateFlow(ScanState.Starting)

    init {
        animator.addUpdateListener {
            onAnimatorUpdate(it)
        }

        // Adding BT on/off & perm. on/off state transitions to FSM
        launch {
            // Each time either flow emits, the latest pair is re-evaluated, so losing the adapter
            // or the permission posts BluetoothWaitEvent right away. The empty collect() only
            // keeps the combined flow running.
            combine(
                systemStateManager.bluetoothStateFlow(),
                systemStateManager.bluetoothPermissionFlow()
            ) { bluetoothState, bluetoothPermissionGranted ->
                Log.d(
                    Logname,
                    " pairing: bluetoothState $bluetoothState + bluetoothPermissionGranted $bluetoothPermissionGranted"
                )
                stateMachine.post((if (bluetoothState == BluetoothState.Enabled && bluetoothPermissionGranted) BluetoothReadyEvent() else BluetoothWaitEvent()))
            }.collect()
        }
    }

    private suspend fun processScanResult(scanResult: BleDevice) {
        withContext(Dispatchers.Default) {
            val deviceId = scanResult.macAddress
            val applianceName = scanResult.friendlyName
            var device: DiscoveredBleDevice

            // Get-or-create is done under a lock because the check and the insert on the
            // concurrent map are not atomic together. Without it, two results for one address
            // could race and one device's RSSI history would be lost.
            synchronized(discoveredDevices) {
                device =
                    discoveredDevices[deviceId] ?: DiscoveredBleDevice(deviceId, applianceName).also {
                        discoveredDevices[deviceId] = it
                    }
            }

            device.addRssi(scanResult.rssi);

            // Reaching the threshold of 0.96 ends discovery early through ScanSuccessEvent. This
            // can be posted again for every later strong result until the scan stops.
            if (device.getSignalQuality() >= SIGNAL_STRENGTH_THRESHOLD) {
                Log.d(
                    Logname,
                    "Processed scan result, Varia found which meets SIGNAL_STRENGTH_THRESHOLD: ${device.friendlyName}"
                )
                stateMachine.post(ScanSuccessEvent())
            } else {
                Log.d(Logname, "Processed scan result, Varia found: ${device.friendlyName}")
            }
        }
    }

    /**
     * Stops discovery and resets state.
     */
    private fun resetState() {
        // Stops the scan before clearing the map, so no late result adds a device back to the map
        // once it has been cleared.
        forceStopScanning()
        discoveredDevices.clear()
        stopConnectionObserving()
    }

    private fun onAnimatorUpdate(animation: ValueAnimator) {
        if (!scanCancelled.get()) {
            val currentValue = animation.animatedValue as Int
            // Publishes a fresh snapshot of the devices on each animation tick, so the list in the
            // UI shrinks when the range monitor prunes entries.
            stateFlow.value =
                ScanState.Scanning(currentValue, discoveredDevices.values.mapTo(LinkedHashSet()) { it.toDeviceRecord() })
        }
    }

    /**
     * Hydrates all of the side effects associated with ending the scanning process
     */
    private fun onScanFinished() {
        scanJob?.cancel()
        scanJob = null
        // Resets the flag and returns for a scan stopped by forceStopScanning, so a deliberate
        // stop posts no success or timeout event. Only a scan that ends on its own reaches the
        // checks below.
        if (scanCancelled.compareAndSet(true, false)) {
            return
        }

        launch {
            // LiveData observers must be added and removed on the main thread, so this runs in a
            // coroutine on the main dispatcher.
            variaDiscoveryManager.scanResults.removeObserver(scanningObserver)
        }

        // A natural end with at least one device counts as success, even when no device reached
        // the signal threshold.
        if (discoveredDevices.isNotEmpty()) {
            stateMachine.post(ScanSuccessEvent())
        } else {
            stateMachine.post(ScanTimeoutEvent())
        }
    }

    private fun handleScanEvent(state: DiscoveryScanState) {
        Log.d(Logname, "[scanningObserver], event: $state")
        if (state is DiscoveryScanState.DeviceDiscovered) {
            launch {
                processScanResult(state.device)
            }
        } else if (state is DiscoveryScanState.ScanProgress) {
            // Example: at 40 percent progress with exactly one address in the map, the scan ends
            // early with that device. With two devices it continues to the end.
            if (state.progress >= DISCOVERY_PROGRESS_PERCENT_THRESHOLD && DISCOVERY_STOP_AFTER_THRESHOLD_WITH_ONLY_ONE_DEVICE_FOUND && discoveredDevices.size == 1) {
                Log.d(
                    Logname,
                    "DISCOVERY_PROGRESS_PERCENT_THRESHOLD reached, only 1 device found, proceeding with it"
                )
                stateMachine.post(ScanSuccessEvent())
            }
        } else if (state == DiscoveryScanState.ScanStopped) {
            Log.d(Logname, "Scan stopped")
            onScanFinished()
        } else if (state is DiscoveryScanState.ErrorOccurred) {
            Log.d(Logname, "Scan exception, error code: ${state.failure}")
            // onScanFinished runs first while scanCancelled is still false, so the error still
            // posts success or timeout. forceStopScanning then stops discovery and sets the flag.
            onScanFinished()
            forceStopScanning()
        } else if (state == DiscoveryScanState.BluetoothDisabled) {
            Log.e(Logname, "BT adapter disabled")
            stateMachine.post(BluetoothWaitEvent())
        } else if (state == DiscoveryScanState.InitialState) {
            // nothing to do for the initial state
        }
    }

    private fun stopConnectionObserving() {
        Log.d(Logname, "stopConnectionObserving() called")
        // The observer is attached to the distinctUntilChanged wrapper, so both the underlying
        // LiveData and the stored wrapper are cleared.
        connectionManager.observeConnectionState().removeObserver(connectionObserver)
        connectionStateLiveData?.removeObserver(connectionObserver)
        connectionStateLiveData = null
    }

    /**
     * Forwards changes of the device connection state to the FSM
     */
    private fun onDeviceStateChanged(deviceState: DeviceController.ConnectionStatus) {
        Log.d(Logname, "deviceStateObserver: $deviceState")

        // Only KnownStatus carries a connection state. Any other status leaves this null, so none
        // of the branches below fire for it.
        val connectionState = (deviceState as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState
        if (connectionState is ble.connection.BleDevice.ConnectionState.Connecting) {
            stateMachine.post(ConnectionProgressEvent(connectionState.progressPercent))
        } else if (connectionState is ble.connection.BleDevice.ConnectionState.Operational) {
            stateMachine.post(DeviceConnectedEvent())
        } else if (connectionState is ble.connection.BleDevice.ConnectionState.Disconnected) {
            stateMachine.post(ConnectionFailedEvent())
        } else if (connectionState is ble.connection.BleDevice.ConnectionState.DeviceException) {
            stateMachine.post(ConnectionFailedEvent(connectionState.exceptionType))
        }

        // An unknown status during a connection attempt is treated as a failure. Outside the
        // Connecting state it is ignored.
        if (deviceState == DeviceController.ConnectionStatus.UnknownStatus && stateFlow.value is ScanState.Connecting) {
            stateMachine.post(ConnectionFailedEvent())
        }
    }

    fun noDeviceFound() {
        Log.d(Logname, "No device found")
        stateFlow.value = ScanState.Stopped
    }

    fun resetPairing() {
        Log.d(Logname, "Reset")
        resetState()
        stateFlow.value = ScanState.Starting
    }

    override fun startScan()  {
        Log.d(Logname, "Starting scan")
        // Will ignore startScan() while in WaitingForBtState state
        if (stateMachine.stateLiveDataReadOnly.value is PairingState.WaitingForBtState) {
            Log.e(Logname, "fsm in WaitingForBt state, stopped start scan from execution")
            return
        }
        PairingAnalytics.getInstance()?.apply {
            eventSource = Logname
            pairStartTime = System.currentTimeMillis()
        }
        // Cleared before discovery starts, so the animator publishes from the first tick and an
        // earlier force stop does not suppress this scan's final event.
        scanCancelled.set(false)
        discoveredDevices.clear()
        variaDiscoveryManager.startScan(DiscoveryStatus.Idle)
        // install the scanning observer and start the progress animation
        launch {
            variaDiscoveryManager.scanResults.observeForever(scanningObserver)
            animator.duration = variaDiscoveryManager.getScanDuration()
            animator.start()
        }
        // The range monitor lives only as long as the scan. Both onScanFinished and
        // forceStopScanning cancel it.
        scanJob = launch { monitorDevicesInRange() }
    }

    private fun forceStopScanning() {
        Log.d(Logname, "Force stopping scanning")
        // Set before stopScan, so a ScanStopped event that arrives as a result of this stop finds
        // the flag set and skips its event.
        scanCancelled.set(true)
        variaDiscoveryManager.stopScan()
        scanJob?.cancel()
        scanJob = null
        launch {
            variaDiscoveryManager.scanResults.removeObserver(scanningObserver)
            animator.cancel()
        }
    }

    /**
     * Periodically checks whether the devices in range have been updated recently.
     * Those that have not been updated will be removed as it is presumed that they are out of range.
     */
    private suspend fun monitorDevicesInRange() {
        withContext(Dispatchers.Default) {
            while (isActive) {
                // With a 3000 ms interval and a timeout of 3000 * 2 + 1000 = 7000 ms, a device is
                // dropped only after more than 7000 ms without a result. That is at least two
                // missed checks.
                delay(DEVICE_IN_RANGE_CHECK_INTERVAL)
                Log.d(Logname, "Monitoring - checking devices still in range")
                val now = System.currentTimeMillis()
                val iterator = discoveredDevices.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (now - entry.value.lastSeenTime > DEVICE_IN_RANGE_TIMEOUT) {
                        Log.d(
                            Logname,
                            "Device ${entry.value} not updated, possibly out or range, removing from memory"
                        )
                        // Removing through the iterator is allowed on a ConcurrentHashMap while
                        // results are still being added.
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun getState(): StateFlow<ScanState> {
        return stateFlow
    }

    fun onBluetoothOff() {
        Log.d(Logname, "Bluetooth off")

        resetState()

        stateFlow.value = ScanState.Disconnected
    }

    fun onBluetoothOn() {
        Log.d(Logname, "Bluetooth on")

        stateFlow.value = ScanState.Starting
    }

    override fun reset() {
        stateMachine.post(ScanStartedEvent())
    }

    /**
     * Initiates a connect request for a Varia device and installs a connection observer
     * to detect changes in connection state.
     *
     * A status of 'Unknown' returned from the connection manager is an indicator that
     * we don't have a connection to a device.
     * @param address device address of the Varia radar
     */
    fun connectDevice(address: String) {
        // The address must still be in the map. A device pruned by the range monitor or cleared by
        // a reset cannot be connected.
        val device = discoveredDevices[address]
        if (device == null) {
            Log.e(Logname, "Can't connect, unknown device address: $address")
            return
        }

        PairingAnalytics.getInstance()?.rssi = device.getLatestRssi()

        launch {
            Log.d(Logname, "Connecting device $address")
            // The connection observer is installed only after selectDevice has been called, inside
            // the same coroutine.
            connectionManager.selectDevice(address, true)
            connectionStateLiveData = connectionManager.observeConnectionState().distinctUntilChanged().also {
                it.observeForever(connectionObserver)
            }
        }

        // Publishes Connecting at 0 percent straight away, without waiting for the launched block
        // to run.
        onConnectingProgress(0f)
    }

    fun onConnectingProgress(progressPercent: Float) {
        Log.d(Logname, "Connecting: progressPercent=$progressPercent")
        stateFlow.value = ScanState.Connecting(progressPercent)
    }


    fun onDeviceConnected() {
        Log.d(Logname, "Device connected")
        PairingAnalytics.getInstance()?.logSuccess()
        // Observation ends here and in onConnectionFailed, so later status changes from the
        // controller no longer reach the machine.
        stopConnectionObserving()
        stateFlow.value = ScanState.Idle
    }

    fun onConnectionFailed(exceptionType: ConnectionError?) {
        Log.e(Logname, "Device connection failed exceptionType=$exceptionType")
        // A null error type keeps whatever error type the analytics object already holds, and only
        // the failure is logged.
        if (exceptionType != null) {
            PairingAnalytics.getInstance()?.exceptionType = exceptionType
        }
        PairingAnalytics.getInstance()?.logFailure()
        stopConnectionObserving()
        stateFlow.value = ScanState.ConnectionFailed(exceptionType)
    }

    fun onNoDeviceFound() {
        Log.d(Logname, "No device found")
        stateFlow.value = ScanState.Stopped
    }

    fun onDeviceFound() {
        Log.d(Logname, "Device found")
        // The scan may already have stopped on its own. In that case it is not force stopped,
        // which leaves scanCancelled as it is.
        if (variaDiscoveryManager.isScanning()) {
            forceStopScanning()
        }
        launch {
            withContext(Dispatchers.Default) {
                // Unlike the Scanning snapshot, this is a plain list of the devices in the map at
                // this moment.
                stateFlow.value =
                    ScanState.ScanSuccessful(discoveredDevices.values.map { it.toDeviceRecord() })
            }
        }
    }

    override fun connect(deviceAddress: String) {
        stateMachine.post(DeviceSelectedEvent(deviceAddress))
    }

    override fun requestScan() {
        stateMachine.post(ScanRequestEvent())
    }

    override fun cancelConnection() {
        // Releases the controller before posting a failure with CONNECTION_EXCEPTION, so a
        // cancelled attempt is reported like a connection error.
        connectionManager.release()
        stateMachine.post(ConnectionFailedEvent(ConnectionError.CONNECTION_EXCEPTION))
    }

    companion object {
        private const val Logname = "DefaultBlePairingManager"
        private const val SIGNAL_STRENGTH_THRESHOLD = 0.96f
        private const val DISCOVERY_STOP_AFTER_THRESHOLD_WITH_ONLY_ONE_DEVICE_FOUND = true
        private const val DISCOVERY_PROGRESS_PERCENT_THRESHOLD = 40
        private const val DEVICE_IN_RANGE_CHECK_INTERVAL = 3000L
        /**
         * Equals 7000 ms, derived from the check interval.
         */
        private const val DEVICE_IN_RANGE_TIMEOUT = DEVICE_IN_RANGE_CHECK_INTERVAL * 2 + 1000L
    }

}
