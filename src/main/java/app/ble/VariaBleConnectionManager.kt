package app.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ble.util.BleConnection
import app.ble.util.ConnectionFailure
import app.device.SettingsEditor
import app.device.StreamController
import app.device.handlers.VariaBleDataHandler
import app.device2.Device
import app.device2.DeviceSetting
import app.location.Command
import app.radar.systemstate.SystemStateManager
import ble.command.BleCommand2
import ble.command.WriteCharacteristicCommand
import ble.connection.BleDevice
import ble.connection.ConnectionError
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.device.datatypes.DeviceProfile
import app.flash.BlePeripheral
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's connection to its one selected device: it runs [ConnectionFsm], opens the GATT link for
 * the selected address, hands it to the device session that [StreamController.connectDevice]
 * builds (the command queue with [VariaBehavior] and [VariaBleDataHandler]) and republishes the
 * session's state as a [DeviceController.ConnectionStatus]. Setting changes and location sharing
 * are queued on that session as GATT commands from [CommandsHolder].
 */
class VariaBleConnectionManager @JvmOverloads constructor(
    private val appContext: Context,
    private val systemStateManager: SystemStateManager,
    val deviceChannel: StreamController,
    /** The radar data-flow timeout from the developer options. */
    private val dataFlowTimeoutMillis: LiveData<Long> = MutableLiveData(2000L),
    /** Holds the last known device: the one connected from the start, and saved once pairing made it operational. */
    private val settings: SettingsEditor? = null,
) : DeviceController, ConnectionManager, CoroutineScope {

    val tag = "VariaBleConnectionManager"

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    val deviceState = MutableLiveData<DeviceController.ConnectionStatus>(DeviceController.ConnectionStatus.UnknownStatus)

    val stateController = ConnectionFsm(this, this).fsm

    /** The device session (command queue) of the selected device, once connecting began. */
    var connection: BleDevice? = null
    var currentDevice: Device? = null
    var autoConnect = false

    private var selectedAddress: String? = null
    private var gattLink: BleConnection? = null
    private var deviceJob: Job? = null
    private var deviceName = ""
    private var linkHandedOver = false

    val connectionStateObserver = Observer<Any?> { state ->
        (state as? BleDevice.ConnectionState)?.let { handleConnectionState(it) }
    }

    private val gattCallback = object : BleConnection.ConnectionCallback {
        override fun onDeviceAvailable(deviceConnection: BleConnection, device: app.ble.util.BleDevice) {
            launch {
                // A session takes one link and ends with it, so a link made again after a loss gets a new one.
                if (linkHandedOver) openSession(deviceConnection.macAddress)
                linkHandedOver = true
                connection?.addListener(device)
            }
        }

        override fun onDeviceConnectFailed(deviceConnection: BleConnection, failure: ConnectionFailure) {
            Log.w(tag, "GATT connection failed: $failure")
            launch { stateController.post(ConfigMessage(ConnectionError.CONNECTION_EXCEPTION)) }
        }

        override fun onDeviceDisconnected(deviceConnection: BleConnection, gattStatus: Int) {
            Log.d(tag, "GATT disconnected, status $gattStatus")
            launch { handleConnectionState(BleDevice.ConnectionState.Disconnected) }
        }
    }

    init {
        launch {
            StateCollector(
                arrayOf<kotlinx.coroutines.flow.Flow<Any?>>(systemStateManager.getBluetoothConnectionFlow(), systemStateManager.getNearbyDevicesPermissionFlow()),
                this@VariaBleConnectionManager,
            ).collect { }
        }
        launch {
            settings?.lastKnownDeviceAddress?.observeForever { address ->
                if (address != null && address != selectedAddress) selectDevice(address, true)
            }
        }
    }

    fun handleConnectionState(state: BleDevice.ConnectionState) {
        // The device as the repository last gave it (name, model), else the selected address.
        val device = (deviceState.value as? DeviceController.ConnectionStatus.KnownStatus)?.device ?: currentDevice
        deviceState.value = DeviceController.ConnectionStatus.KnownStatus(device, state)
        when (state) {
            is BleDevice.ConnectionState.Operational -> {
                stateController.post(SixKind())
                settings?.takeIf { it.lastKnownDeviceAddress.value != selectedAddress }?.apply {
                    setOpen(true) // the user has gone through pairing
                    lastKnownDeviceAddress.value = selectedAddress
                }
            }
            is BleDevice.ConnectionState.DeviceException -> stateController.post(ConfigMessage(state.exceptionType))
            else -> Unit
        }
    }

    /**
     * The light's files (its device XML, a software update) go over the device library's own link to it, kept while
     * the light is the selected device.
     */
    fun keepFileLink(device: Device?) {
        if (device?.deviceModel == Device.DeviceModel.E_RTL) deviceLibrary().connect(device.address)
    }

    private fun deviceLibrary() = client.config.DeviceManager2.getInstance().deviceManager as device.connection.GdiEngine

    /** The data handler of one device session, with a handler for each characteristic. */
    fun behaviorModeOf(profile: DeviceProfile) =
        VariaBleDataHandler.create(profile, deviceChannel, this, systemStateManager, dataFlowTimeoutMillis)

    // ConnectionManager: the actions of the connection state machine.

    override fun startScanning() {
        Log.d(tag, "Waiting for Bluetooth")
    }

    override fun stopScanning() {
        selectedAddress?.let { address ->
            systemStateManager.getBluetoothDevice(address)?.let { stateController.post(DeviceState(it)) }
        }
    }

    override fun handleScanResult(name: String) {
        Log.d(tag, "Scan result: $name")
    }

    override fun connectDevice(device: BluetoothDevice) {
        val address = device.address
        deviceJob?.cancel()
        deviceJob = launch { LastKnownDeviceTask(this@VariaBleConnectionManager, address).run(this) }
        deviceName = device.name.orEmpty()
        openSession(address)
        linkHandedOver = false
        gattLink?.terminate()
        gattLink = BleConnection(appContext, address, autoConnect).also {
            it.addListener(gattCallback)
            // The selected device's link is kept: a lost link is made again until the device is released.
            it.setAutoReconnect(true)
            it.connect()
        }
    }

    /** Builds the device session (command queue and data handlers) that the next GATT link is handed to. */
    private fun openSession(address: String) {
        val profile = DeviceProfile(0L, -1, deviceName, 0, address, BLE_CONNECTION, emptySet(), null, false, 0)
        connection?.state?.removeObserver(connectionStateObserver)
        // The replaced session's scope ends with it, or its Bluetooth watch keeps running.
        (connection as? CoroutineScope)?.cancel()
        connection = deviceChannel.connectDevice(address, VariaBehavior(behaviorModeOf(profile)), !autoConnect)
        connection?.state?.observeForever(connectionStateObserver)
    }

    override fun onConnected() {
        Log.d(tag, "Device connected: ${currentDevice?.address}")
    }

    override fun disconnectDevice() {
        gattLink?.disconnect()
        connection?.disconnect()
    }

    override fun reportError(error: ConnectionError) {
        Log.e(tag, "Connection error: $error")
    }

    // DeviceController.

    private fun queue(vararg commands: BleCommand2?) {
        val session = connection
        if (session == null) {
            Log.w(tag, "No device session, dropping ${commands.size} command(s)")
            return
        }
        session.subscribe(*commands.filterNotNull().toTypedArray())
    }

    override fun addObserver(observer: DeviceSetting.SpeedUnits) = queue(CommandsHolder.speedUnitsCommand(observer))

    override fun registerListener(listener: DeviceSetting.TimeFormat) = queue(CommandsHolder.timeFormatCommand(listener))

    override fun unregisterListener(listener: DeviceSetting.DateFormat2) = queue(CommandsHolder.dateFormatCommand(listener))

    override fun requestStatus() = queue(CommandsHolder.getCommand(34), CommandsHolder.getCommand(36))

    /** Reads the camera's Wi-Fi network (name and password), which the Wi-Fi manager joins once the camera's Wi-Fi is on. */
    override fun connect() = queue(CommandsHolder.getCommand(7))

    override fun disconnect() = disconnectDevice()

    override fun release() {
        disconnectDevice()
        gattLink?.terminate()
        gattLink = null
        connection?.state?.removeObserver(connectionStateObserver)
        (connection as? CoroutineScope)?.cancel()
        connection = null
        deviceJob?.cancel()
        selectedAddress?.let { deviceLibrary().disconnect(it) }
        currentDevice = null
        selectedAddress = null
        deviceState.value = DeviceController.ConnectionStatus.UnknownStatus
    }

    override fun sendCommand(command: Command) = queue(*CommandsHolder.locationInjectionCommands(command))

    override fun sendCommandValue(command: Command, value: Float) =
        queue(*CommandsHolder.locationInjectionCommands(command), CommandsHolder.speedInjectionCommand(value))

    /** Turns the radar notifications on again, after the device cleared an error. */
    override fun initialize() = queue(CommandsHolder.getCommand(0))

    override fun clearErrors() {
        connection?.connect()
    }

    override fun observeConnectionState(): LiveData<DeviceController.ConnectionStatus> = deviceState

    override fun checkCommand(error: ConnectionError, code: Int): Boolean =
        connection?.reportError(error, code) ?: false

    override fun handleMessage(authMode: AuthMode) = queue(CommandsHolder.recordingModeCommand(authMode))

    override fun selectDevice(address: String, selected: Boolean) {
        if (selected) selectedAddress = address
        if (selected) {
            currentDevice = Device(address)
            deviceState.value = DeviceController.ConnectionStatus.KnownStatus(currentDevice, BleDevice.ConnectionState.Idle)
            stateController.post(TwoKind())
            stopScanning()
        } else {
            release()
        }
    }

    override fun setAutoConnectEnabled(enabled: Boolean) {
        autoConnect = enabled
    }

    /** Queues the write command of a camera switch: [onKey] when enabled, else [offKey]. */
    private fun toggle(enabled: Boolean, onKey: Int, offKey: Int) =
        queue(CommandsHolder.getCommand(if (enabled) onKey else offKey))

    override fun setIncidentDetectionEnabled(enabled: Boolean) = toggle(enabled, 18, 19)

    override fun setAudioRecordingEnabled(enabled: Boolean) = toggle(enabled, 9, 10)

    override fun setScanningEnabled(enabled: Boolean) {
        stateController.post(if (enabled) NoneKind() else TwoKind())
    }

    override fun setLocationOverlayEnabled(enabled: Boolean) = toggle(enabled, 26, 27)

    override fun setSpeedOverlayEnabled(enabled: Boolean) = toggle(enabled, 23, 24)

    override fun setVehicleSpeedOverlayEnabled(enabled: Boolean) = toggle(enabled, 61, 62)

    override fun setPaused(paused: Boolean) = if (paused) pause() else resume()

    override fun setDateTimeOverlayEnabled(enabled: Boolean) = toggle(enabled, 42, 43)

    override fun setLedEnabled(enabled: Boolean) = toggle(enabled, 5, 6)

    override fun startVideoCapture() = queue(CommandsHolder.getCommand(33))

    override fun takeSnapshot() = queue(CommandsHolder.getCommand(46))

    override fun readVehicleSpeedOverlay() = queue(CommandsHolder.getCommand(60))

    override fun formatSdCard() = queue(CommandsHolder.getCommand(39))

    override fun setCallback(callback: TimeoutDuration) = queue(CommandsHolder.savedVideoLengthCommand(callback))

    override fun setStatusObserver(mode: VideoMode) = queue(CommandsHolder.qualityCommand(mode))

    /** The light's switches [value] with threat mode (bits 4-5, 1 = on) set or cleared; the other switches stay. */
    override fun writeSetting(enabled: Boolean, value: Byte) =
        writeData(byteArrayOf(ERTL_FRAME, 0x04, 0x01, ((value.toInt() and 0x30.inv()) or if (enabled) 0x10 else 0).toByte()))

    override fun updateSpeed(speed: Float) = queue(CommandsHolder.speedInjectionCommand(speed))

    override fun writeData(data: ByteArray) =
        queue(WriteCharacteristicCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE, data))

    /** The peripheral's operating mode: [0x20][0x06][0x01][peripheral][0x01][mode], the frame its OperationMode reads. */
    override fun setLightMode(peripheral: BlePeripheral, mode: LightMode) =
        writeData(byteArrayOf(ERTL_FRAME, 0x06, 0x01, peripheral.code, 0x01, mode.characteristicValue))

    /** The light frame: [0x20][0x03][0x01][peripheral | mode << 5][brightness byte][steps]; callers give the byte. */
    override fun setLightModeLevel(peripheral: BlePeripheral, mode: LightMode, level: Int) =
        writeData(lightFrame(peripheral, mode) + level.coerceIn(0, 255).toByte())

    override fun previewLightMode(peripheral: BlePeripheral, mode: LightMode) = setLightMode(peripheral, mode)

    override fun setLightModeSequence(peripheral: BlePeripheral, mode: LightMode, modes: List<*>) {
        val steps = modes.filterIsInstance<app.flash.LightStep>()
            .flatMap { listOf((it.brightness * 255 / 100).toByte(), (it.duration / 10).coerceIn(0, 255).toByte()) }
        writeData(lightFrame(peripheral, mode) + steps.toByteArray())
    }

    override fun stopLightMode() = setLightMode(BlePeripheral.TailLight, LightMode.Off)

    override fun setDeviceConnected(peripheral: BlePeripheral, connected: Boolean) =
        writeData(byteArrayOf(ERTL_FRAME, 0x06, 0x01, peripheral.code, 0x01, if (connected) 0x01 else 0x00))

    override fun connectPeripheral(peripheral: BlePeripheral) = setDeviceConnected(peripheral, true)

    override fun disconnectPeripheral(peripheral: BlePeripheral) = setDeviceConnected(peripheral, false)

    override fun updateLightModes(peripheral: BlePeripheral, modes: List<*>) {
        val codes = modes.filterIsInstance<LightMode>().take(4).map { it.characteristicValue }
        writeData(byteArrayOf(ERTL_FRAME, 0x06, 0x01, peripheral.code, 0x05) + codes.toByteArray())
    }

    /** The rotation to switch to: [0x20][0x06][0x01][tail light][0x03][rotation index]; the tail light shows its mode. */
    override fun handleByte(value: Byte) = writeData(byteArrayOf(ERTL_FRAME, 0x06, 0x01, BlePeripheral.TailLight.code, 0x03, value))

    override fun isBusy(): Boolean = deviceState.value.let {
        it is DeviceController.ConnectionStatus.KnownStatus && it.connectionState is BleDevice.ConnectionState.Connecting
    }

    override fun reconnect() {
        disconnectDevice()
        selectedAddress?.let { selectDevice(it, true) }
    }

    override fun onTimeout() {
        stateController.post(ConfigMessage(ConnectionError.CONNECTION_TIMEOUT_EXCEPTION))
    }

    override fun startScan() {
        stateController.post(NoneKind())
    }

    override fun stopScan() {
        stateController.post(TwoKind())
    }

    override fun refresh() = queue(*CommandsHolder().getCommands(setOf(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.DEVICE_INFORMATION_SERVICE_UUID, GattUuids.BATTERY_SERVICE_UUID)).toTypedArray())

    override fun reset() = release()

    override fun resume() {
        connection?.connect()
    }

    override fun pause() {
        connection?.disconnect()
    }

    private fun lightFrame(peripheral: BlePeripheral, mode: LightMode): ByteArray =
        byteArrayOf(ERTL_FRAME, 0x03, 0x01, ((peripheral.code.toInt() and 0x1F) or (mode.characteristicValue.toInt() shl 5)).toByte())

    companion object {
        private const val ERTL_FRAME: Byte = 0x20
        private const val BLE_CONNECTION = 0
    }
}
