package app.ble

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.WifiConnectAnalytics
import app.device.ListingSource
import app.device.StreamController
import app.device.handlers.DeviceEvent
import app.model.StatusInfo
import app.device2.UpdateResult
import app.di.Event
import app.di.EventObserver
import app.discovery.DiscoveryEvent
import app.discovery.DiscoveryManager
import app.radar.systemstate.SystemStateManager
import app.radar.systemstate.WifiConnectionEstablisher
import app.radar.systemstate.WifiState
import ble.connection.BleDevice
import ble.scan.NetworkService
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DefaultWiFiConnectionManager(
    private val bleConnectionManager: DeviceController,
    private val systemStateManager: SystemStateManager,
    private val nsDiscoveryManager: DiscoveryManager,
    private val deviceRepository: StreamController,
    private val deviceMediaRepository: ListingSource,
) : MediaListSource, CoroutineScope {

    private val coroutineJob: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + coroutineJob

    var scope: CoroutineScope = this
        private set

    private var connectedAddress: String? = null

    private var keepAliveJob: Job? = null

    private var wifiConnectionSource: LiveData<WifiConnectionEstablisher.ConnectionState>? = null
    private val wifiConnectionObserver = Observer<WifiConnectionEstablisher.ConnectionState> { wifiConnectionState ->
        Log.d(TAG, "wifiConnectionObserver: wifiConnectionState=$wifiConnectionState")
        when (wifiConnectionState) {
            is WifiConnectionEstablisher.ConnectionState.Connected -> {
                onConnectedToWifi()
                WifiConnectAnalytics.instance?.logSuccess()
            }
            is WifiConnectionEstablisher.ConnectionState.Disconnected -> {
                resetStatus()
            }
            is WifiConnectionEstablisher.ConnectionState.Idle -> {
                // Idle after a connection request is treated as the user declining the system WiFi
                // prompt.
                statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.UserDenied))
                WifiConnectAnalytics.instance?.logFailure("user_denied")
            }
            is WifiConnectionEstablisher.ConnectionState.Error -> {
                statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.WifiConnectionFailed))
                WifiConnectAnalytics.instance?.logFailure(wifiConnectionState.reason)
            }
        }
    }
    private var discoverySource: LiveData<Event<DiscoveryEvent>>? = null
    private val discoveryObserver = EventObserver<DiscoveryEvent> { nsEvent ->
        when (nsEvent) {
            is DiscoveryEvent.ServiceDiscovered -> {
                onServiceDiscovered(nsEvent.networkService)
            }
            is DiscoveryEvent.ServiceLost -> {
                resetStatus()
            }
            else -> {
                statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.ConnectionFailed))
            }
        }
    }

    private var bleDataSource: LiveData<DeviceEvent>? = null
    private val bleDataObserver = Observer<DeviceEvent> { bleData ->
        when {
            // A WifiStatus with WiFi enabled triggers connect(), which is expected to deliver
            // WiFiNetworkInfo handled below.
            bleData is DeviceEvent.WifiStatus && bleData.enabled -> {
                bleConnectionManager.connect()
            }
            bleData is DeviceEvent.WiFiNetworkInfo -> {
                attemptWifiConnection(bleData)
            }
        }
    }

    private var bleStateSource: LiveData<DeviceController.ConnectionStatus>? = null
    private val bleStateObserver = Observer<DeviceController.ConnectionStatus> { deviceState ->
        onDeviceStateChanged(deviceState)
    }

    private var wifiEnabledSource: LiveData<WifiState>? = null
    private val wifiEnabledObserver = Observer<WifiState> { wifiState ->
        onWifiStateChanged(wifiState)
    }

    private fun onDeviceStateChanged(deviceState: DeviceController.ConnectionStatus) {
        // Unknown statuses give null and fall into the no-handling branch; only an exception or a
        // disconnect resets.
        val baseConnectionState = (deviceState as? DeviceController.ConnectionStatus.KnownStatus)
            ?.connectionState
        when (baseConnectionState) {
            is BleDevice.ConnectionState.DeviceException,
            BleDevice.ConnectionState.Disconnected,
            -> {
                Log.e(TAG, "device state has the state: $deviceState")
                resetStatus()
            }
            else -> {
                // no handling needed
                Log.d(TAG, "No handling needed")
            }
        }
    }

    /**
     * Starts as Stopped so observers get a value before any connect call.
     */
    private val statusLiveData: MutableLiveData<Event<WiFiConnectionState>> = MutableLiveData(
        Event(WiFiConnectionState.Stopped)
    )

    override fun setMediaId(deviceBleAddress: String) {
        Log.d(TAG, "connect() called with: deviceBleAddress = $deviceBleAddress")
        val device = systemStateManager.findBluetoothDevice(deviceBleAddress)
        if (device == null) {
            Log.e(TAG, "connect: Invalid bluetooth device address $deviceBleAddress")
            statusLiveData.postValue(
                Event(WiFiConnectionState.Error(WiFiConnectionError.InvalidDeviceAddress))
            )
        } else {
            // The start time is recorded only for a known Bluetooth device, so invalid-address
            // failures are not timed.
            WifiConnectAnalytics.instance?.connectStartTime = System.currentTimeMillis()
            val wiFiDevice = getMediaSession()
            // Calling again for the device already connected over WiFi skips setup; it only
            // restarts the keep-alive and re-publishes Connected.
            if (wiFiDevice != null && wiFiDevice.addresses.bleAddress == deviceBleAddress) {
                Log.d(TAG, "connect: Already connected to $deviceBleAddress")
                startKeepAlive()
                statusLiveData.postValue(
                    Event(WiFiConnectionState.Connected(wiFiDevice))
                )
            } else if (evaluatePreconditions(device)) {
                // Kept so onServiceDiscovered can fill the BLE address of the WiFiDevice; cleared
                // by resetConnection().
                connectedAddress = deviceBleAddress
                // BLE connection
                bleDataSource = (getBleConnectionState() as? BleDevice.ConnectionState.Operational)
                    ?.bleData
                bleDataSource?.let { liveData ->
                    scope.launch(Dispatchers.Main) {
                        liveData.observeForever(bleDataObserver)
                    }
                }
                bleStateSource = bleConnectionManager.observeConnectionState()
                bleStateSource?.let { liveData ->
                    scope.launch(Dispatchers.Main) {
                        liveData.observeForever(bleStateObserver)
                    }
                }
                wifiEnabledSource = systemStateManager.wifiState
                // Registered directly rather than through a launched coroutine, so it is in place
                // before the Idle status is posted.
                wifiEnabledSource?.observeForever(wifiEnabledObserver)
                statusLiveData.postValue(
                    Event(WiFiConnectionState.Idle)
                )
                Log.d(TAG, "connect: turning WiFi on for device $device")
                // turn WiFi on
                bleConnectionManager.setLedEnabled(true)
            }
        }
    }

    override fun getMediaSession(): WiFiDevice? {
        // The connected device is derived from the last published status, so any later Error, Idle
        // or Disconnected value makes this return null.
        return (observeMediaList().value?.content as? WiFiConnectionState.Connected)
            ?.wiFiDevice.also { wiFiDevice ->
                Log.d(TAG, "getConnectedWiFiDevice: $wiFiDevice")
            }
    }

    override suspend fun getMediaList(path: String?): List<Any>? {
        Log.d(TAG, "getMediaList() called with: path = $path")
        return when (val result = getMediaSession()?.let {
            deviceMediaRepository.listMedia(it.addresses.ipAddress, it.addresses.portNumber, path.orEmpty())
        } ?: UpdateResult.Error(RuntimeException())) {
            is UpdateResult.Error -> {
                Log.d(TAG, "[getMediaList] failure: ${result.exception}")
                null
            }
            is UpdateResult.Success -> {
                Log.d(TAG, "[getMediaList: ${result.data}")
                result.data
            }
        }
    }

    override fun setPlaying(fast: Boolean) {
        Log.d(TAG, "disconnect() called with: fast = $fast")
        // With a known connected device, fast turns the device's WiFi off over BLE; otherwise only
        // the keep-alive is cancelled and the device keeps its WiFi on.
        getMediaSession()?.addresses?.bleAddress?.let { bleAddress ->
            statusLiveData.postValue(
                Event(WiFiConnectionState.Disconnected)
            )
            val device = systemStateManager.findBluetoothDevice(bleAddress)
            if (device != null) {
                if (fast) {
                    Log.d(TAG, "disconnect: turning wifi off on device $bleAddress")
                    bleConnectionManager.setLedEnabled(false)
                } else {
                    Log.d(TAG, "disconnect: cancelling keep-alive job")
                    cancelKeepAlive()
                }
                return
            }
        }
        // Reached when no device is connected or its Bluetooth device cannot be found; WiFi on the
        // device is still turned off.
        statusLiveData.postValue(
            Event(WiFiConnectionState.Disconnected)
        )
        // turn WiFi off
        bleConnectionManager.setLedEnabled(false)
        Log.w(TAG, "disconnect: no device connected")
    }

    override suspend fun fetchMediaList(list: List<String>): Boolean {
        return when (val result = getMediaSession()?.let {
            deviceMediaRepository.deleteMediaFiles(
                it.addresses.ipAddress,
                it.addresses.portNumber,
                list
            )
        } ?: UpdateResult.Error(RuntimeException())) {
            is UpdateResult.Success -> {
                Log.d(TAG, "[deleteMediaFiles] Media files deleted successfully.")
                true
            }
            is UpdateResult.Error -> {
                Log.d(TAG, "[deleteMediaFiles] Failed to delete media files, cause: ${result.exception}")
                false
            }
        }
    }

    override suspend fun fetchCurrent(): String? {
        return when (val result = getMediaSession()?.let {
            deviceRepository.getLivePreviewUrl(
                it.addresses.ipAddress,
                it.addresses.portNumber,
                true,
            )
        }) {
            is UpdateResult.Success -> result.data
            else -> null
        }
    }

    override fun observeMediaList(): LiveData<Event<WiFiConnectionState>> = statusLiveData

    private fun onConnectedToWifi() {
        observeNsDiscovery()
    }

    private fun onWifiStateChanged(state: WifiState) {
        // Any state other than Enabled tears down all observers before the error is published, so
        // later events from the old sources cannot overwrite it.
        if (state != WifiState.Enabled) {
            Log.e(TAG, "[wifiStateObserver] WiFi disabled")
            resetConnection()
            statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.WifiDisabled))
        }
    }

    private fun onServiceDiscovered(networkService: NetworkService) {
        // Discovery stops at the first service found, so later ServiceDiscovered events do not
        // start a second version query.
        stopServiceDiscovery()
        scope.launch {
            when (val result = deviceRepository.getDeviceInfo(networkService.ipAddress, networkService.portNumber)) {
                is UpdateResult.Error -> {
                    statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.DeviceInfoUnavailable))
                }
                is UpdateResult.Success -> {
                    val deviceVersion = result.data

                    statusLiveData.value = Event(
                        WiFiConnectionState.Connected(
                            WiFiDevice(
                                WiFiDevice.Addresses(
                                    connectedAddress ?: "",
                                    networkService.ipAddress,
                                    networkService.portNumber,
                                    deviceVersion.macAddress,
                                ),
                                WiFiDevice.ProductInfo(
                                    deviceVersion.deviceId,
                                    deviceVersion.model,
                                    deviceVersion.modelName,
                                    deviceVersion.partNumber,
                                ),
                            ),
                        ),
                    )

                    // The keep-alive starts only after the device version was read and Connected
                    // was published, since getWifiStatus needs the connected session.
                    startKeepAlive()
                }
            }
        }
    }

    private fun attemptWifiConnection(networkInfo: DeviceEvent.WiFiNetworkInfo) {
        Log.d(TAG, "attemptWiFiConnection() called with: networkInfo = $networkInfo")
        scope.launch {
            if (isWifiNetworkNearby(networkInfo)) {
                beginWifiConnection(networkInfo)
            } else if (systemStateManager.wifiState.value != WifiState.Enabled) {
                Log.e(TAG, "attemptWiFiConnection: WiFi disabled")
                statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.WifiDisabled))
            } else {
                // A failed or empty scan is not taken as proof the network is absent; while WiFi
                // is enabled the connection is attempted anyway.
                Log.w(TAG, "attemptWiFiConnection: wifi scanning did not yield results, we might be throttled, trying to connect anyway...")
                beginWifiConnection(networkInfo)
            }
        }
    }

    private fun beginWifiConnection(networkInfo: DeviceEvent.WiFiNetworkInfo) {
        wifiConnectionSource = systemStateManager.connectToWifi(
            networkInfo.ssid,
            networkInfo.password,
        )
        wifiConnectionSource?.let { liveData ->
            scope.launch(Dispatchers.Main) {
                liveData.observeForever(wifiConnectionObserver)
            }
        }
    }

    private suspend fun isWifiNetworkNearby(networkInfo: DeviceEvent.WiFiNetworkInfo): Boolean {
        // The range 0..3 is inclusive, so up to four scans run, each after a 3 s delay: about 12 s
        // before giving up.
        for (i in (0..3)) {
            Log.d(TAG, "isWifiNetworkNearby: searching...")
            delay(3000)
            if (systemStateManager.scanWifiNetworks().let { result ->
                    when (result) {
                        is UpdateResult.Error -> false
                        is UpdateResult.Success -> result.data.contains(networkInfo.ssid)
                        null -> false
                    }
                }
            ) {
                Log.d(TAG, "isWifiNetworkNearby: WiFi network $networkInfo found nearby")
                return true
            } else {
                Log.d(TAG, "isWifiNetworkNearby: retrying...")
            }
        }
        Log.e(TAG, "isWifiNetworkNearby: WiFi network ${networkInfo.ssid} not found nearby")
        return false
    }

    private fun getBleConnectionState(): BleDevice.ConnectionState? {
        val status = bleConnectionManager.observeConnectionState().value
        return (status as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState
    }

    private fun evaluatePreconditions(device: BluetoothDevice): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one error is
        // published per call: BLE, then WiFi, then permission, then location services.
        return if (getBleConnectionState() !is BleDevice.ConnectionState.Operational) {
            Log.e(TAG, "evaluatePreconditions: ble connection state with device $device is not Operational")
            statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.BleNotOperational))
            false
        } else if (systemStateManager.wifiState.value != WifiState.Enabled && !systemStateManager.isWifiEnabled) {
            Log.e(TAG, "evaluatePreconditions: WiFi disabled")
            statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.WifiDisabled))
            false
        } else if (!systemStateManager.hasFineLocationPermission) {
            Log.e(TAG, "evaluatePreconditions: fine location permission not granted")
            statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.LocationPermissionDenied))
            false
        } else if (systemStateManager.getLocationState() !is LocationState.Enabled) {
            Log.e(TAG, "evaluatePreconditions: location services not enabled")
            statusLiveData.value = Event(WiFiConnectionState.Error(WiFiConnectionError.LocationServicesDisabled))
            false
        } else {
            Log.d(TAG, "evaluatePreconditions: all preconditions met")
            true
        }
    }

    private fun  startKeepAlive() {
        // Only one keep-alive job runs at a time; a second call while one exists does nothing
        // until cancelKeepAlive() clears the field.
        if (keepAliveJob == null) {
            Log.d(TAG, "startKeepAlive: starting")
            keepAliveJob = scope.launch {
                // poll the device status periodically while the scope is alive
                while (isActive && scope == this@DefaultWiFiConnectionManager) {
                    // Polls every 10 s; the loop ends when the job is cancelled or when scope no
                    // longer points at this manager, so reassigning scope stops the poll after its
                    // current delay.
                    delay(10 * 1_000)
                    getWifiStatus()
                }
            }
        }
    }

    suspend fun getWifiStatus(): StatusInfo? {
        return when (val result = getMediaSession()?.let { deviceRepository.getStatus(it.addresses.ipAddress, it.addresses.portNumber) }
            ?: UpdateResult.Error(RuntimeException())
        ) {
            is UpdateResult.Error -> {
                Log.e(TAG, "getStatus: failure - ${result.exception}")
                null
            }
            is UpdateResult.Success -> {
                Log.d(TAG, "getStatus: success - ${result.data}")
                result.data
            }
        }
    }

    /**
     * Removes every observer and clears every source so a later connect starts from scratch; the
     * published status is left for the caller to set.
     */
    private fun resetConnection() {
        cancelKeepAlive()
        connectedAddress = null
        bleDataSource?.removeObserver(bleDataObserver)
        bleDataSource = null
        bleStateSource?.removeObserver(bleStateObserver)
        bleStateSource = null
        wifiEnabledSource?.removeObserver(wifiEnabledObserver)
        wifiEnabledSource = null
        wifiConnectionSource?.removeObserver(wifiConnectionObserver)
        wifiConnectionSource = null
        stopServiceDiscovery()
    }

    private fun resetStatus() {
        resetConnection()

        // If the status was still Idle (connection never got past setup), a reset is reported as
        // ConnectionFailed; from any other state it falls back to Connecting. The comparison
        // relies on Event equality.
        statusLiveData.value = if (statusLiveData.value == Event(WiFiConnectionState.Idle)) {
            Event(WiFiConnectionState.Error(WiFiConnectionError.ConnectionFailed))
        } else {
            Event(WiFiConnectionState.Connecting)
        }
    }

    private fun observeNsDiscovery() {
        // Once WiFi is connected, BLE disconnects and WiFi state changes no longer reset the
        // connection; the discovery observer takes over.
        bleStateSource?.removeObserver(bleStateObserver)
        discoverySource = nsDiscoveryManager.startDiscovery()
        discoverySource?.let { liveData ->
            scope.launch(Dispatchers.Main) {
                liveData.observeForever(discoveryObserver)
            }
        }
        wifiEnabledSource?.removeObserver(wifiEnabledObserver)
    }

    private fun stopServiceDiscovery() {
        Log.d(TAG, "stopServiceDiscovery() called")
        discoverySource?.removeObserver(discoveryObserver)
        discoverySource = null
        nsDiscoveryManager.stopDiscovery()
    }

    private fun cancelKeepAlive() {
        keepAliveJob?.cancel()
        keepAliveJob = null
    }

    companion object {
        private const val TAG = "DefaultWiFiConnectionManager"
    }
}
