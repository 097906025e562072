/*
 * Turns six live inputs into one sharing state and starts or stops location sharing whenever that
 * state changes. The inputs are the BLE connection, Wi-Fi media list events, location permission,
 * the location setting, the device settings and an internal error flow. The inputs are combined, a
 * fixed order of checks maps them to a State, and the result is shared eagerly with a replay of
 * one. Errors from the bound service or from failed work are written into stateFlow, which runs
 * the checks again. On API S and above sharing runs through WorkManager, and below that through a
 * bound service.
 */
package com.garmin.android.apps.variamobile.data.location

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import ble.connection.BleDevice.ConnectionState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import app.ble.DeviceController
import app.ble.MediaListSource
import app.ble.WiFiConnectionState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.shareIn
import app.di.Event
import app.device.SettingsEditor
import app.device.StreamController
import app.device2.Device
import app.device2.DeviceSettings
import app.radar.systemstate.SystemStateManager

class VariaShareLocationManager(
    private val appContext: Context,
    bleConnectionManager: DeviceController,
    wiFiConnectionManager: MediaListSource,
    systemStateManager: SystemStateManager,
    deviceRepository: StreamController,
    preferenceRepository: SettingsEditor
) : ShareLocationManager, CoroutineScope {

    /**
     * The getter reads job on every access, and job must be set before stateSource calls shareIn
     * on this scope during construction, so job has to stay declared above stateSource.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the whole scope and the
     * eagerly shared state flow.
     */
    private val job = SupervisorJob()

    /**
     * Holds the latest sharing error, where null means none; any non-null value makes the checks
     * yield UnknownError.
     */
    private val stateFlow = MutableStateFlow<Throwable?>(null)

    private var strategy: LocationListener? = null

    /**
     * Starts as null, so the first computed state always triggers either a start or a stop.
     */
    private var currentState: ShareLocationManager.State? = null

    /**
     * combineTransform runs only after every source has emitted at least once, so no state is
     * produced until all six have a value.
     */
    private val stateSource: Flow<ShareLocationManager.State> = combineTransform(
            bleConnectionManager.observeConnectionState().asFlow(),
            wiFiConnectionManager.observeMediaList().asFlow(),
            systemStateManager.getLocationUpdates()!!.asFlow(),
            systemStateManager.getLocationStateUpdates().asFlow(),
            deviceRepository.observeAllDeviceSettings(),
            stateFlow
    ) { args: Array<Any?> ->
        val bleDeviceState: DeviceController.ConnectionStatus = args[0] as DeviceController.ConnectionStatus
        // The Wi-Fi value is unwrapped from the Event; any other content becomes null, which never
        // matches Connected.
        val wiFiDeviceState: WiFiConnectionState? =
            (args[1] as Event<*>).content as? WiFiConnectionState
        val locationPermissionGranted: Boolean = args[2] as Boolean
        val locationState: LocationState = args[3] as LocationState
        val deviceSettingsList: List<DeviceSettings> = args[4] as List<DeviceSettings>
        // The preferred address is read on each recombination; if no settings entry matches it,
        // deviceSettings is null and the state becomes FeatureDisabled.
        val deviceSettings = deviceSettingsList.find {
            val preferredDeviceAddress: String = preferenceRepository.lastKnownDeviceAddress.value ?: ""
            it.deviceAddress == preferredDeviceAddress
        }
        val serviceError: Throwable? = args[5] as Throwable?
        val state = checkPreconditions(
                bleDeviceState,
                wiFiDeviceState,
                locationPermissionGranted,
                locationState,
                deviceSettings,
                serviceError
        )

        // Starting and stopping happen only on a change, but every computed state is still emitted
        // to collectors.
        if (state != currentState) {
            Log.d(TAG, "new state: $state")
            currentState = state
            if (state is ShareLocationManager.State.SharingData) {
                startSharingLocation(state)
            } else {
                stopSharingLocation()
            }
        }
        emit(state)
    }.shareIn(this, SharingStarted.Eagerly, 1)


    /**
     * Checks run in priority order and the first failing one wins. For example, no capable device
     * plus denied permission gives NoCapableDeviceConnected. A service error surfaces only when
     * every other condition passes.
     */
    private fun checkPreconditions(
            bleDeviceState: DeviceController.ConnectionStatus,
            wiFiDeviceState: WiFiConnectionState?,
            locationPermissionGranted: Boolean,
            locationState: LocationState,
            deviceSettings: DeviceSettings?,
            serviceError: Throwable?
    ): ShareLocationManager.State {
        Log.d(
                TAG,
                "checkPreconditions() called with: bleDeviceState = $bleDeviceState, wiFiDeviceState = $wiFiDeviceState, locationPermissionGranted = $locationPermissionGranted, locationState = $locationState, deviceSettings = $deviceSettings, serviceError = $serviceError"
        )
        return when {
            !bleDeviceState.isRct715Connected() -> ShareLocationManager.State.NoCapableDeviceConnected
            deviceSettings.isAnySettingEnabled().not() -> ShareLocationManager.State.FeatureDisabled
            !locationPermissionGranted -> ShareLocationManager.State.ErrorState.NoLocationPermissionError
            locationState != LocationState.Enabled -> ShareLocationManager.State.ErrorState.LocationDisabledError
            wiFiDeviceState is WiFiConnectionState.Connected -> ShareLocationManager.State.ErrorState.ConnectedToDeviceWifiError
            serviceError != null -> ShareLocationManager.State.ErrorState.UnknownError
            else -> {
                // deviceSettings cannot be null here, because a null value fails the enabled
                // check. With only alternativeGpsSource present, the result is SharingData(false,
                // false).
                ShareLocationManager.State.SharingData(
                        deviceSettings?.locationOverlay?.enabled ?: false,
                        deviceSettings?.speedOverlay?.enabled ?: false
                )
            }
        }
    }

    /**
     * All three must hold: a known status, the expected device model and an operational
     * connection.
     */
    private fun DeviceController.ConnectionStatus.isRct715Connected(): Boolean {
        return this is DeviceController.ConnectionStatus.KnownStatus &&
                device?.deviceModel == Device.DeviceModel.RCT715 &&
                connectionState is ConnectionState.Operational
    }

    /**
     * A null receiver makes every branch false, so missing settings count as disabled.
     */
    private fun DeviceSettings?.isAnySettingEnabled(): Boolean {
        return (this?.alternativeGpsSource?.exists == true) ||
                this?.locationOverlay?.enabled == true ||
                this?.speedOverlay?.enabled == true ||
                this?.vehicleSpeedOverlay?.enabled == true
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d(TAG, "onServiceConnected() called with: name = $name, service = $service")
            (service as? ShareLocationService.LocalBinder)?.setCallback {
                Log.e(TAG, "onLocationErrorListener: $it")
                stateFlow.tryEmit(it)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // no-op
        }
    }

    private val workInfoObserver = Observer<List<WorkInfo>> {
        onShareWorkInfo(it)
    }

    private fun onShareWorkInfo(workInfoList: List<WorkInfo>) {
        // Only the first WorkInfo is examined, and only the FAILED state reports an error.
        val workInfo = workInfoList.firstOrNull()
        if (workInfo?.state == WorkInfo.State.FAILED) {
            val sharingError = workInfo.outputData.getString("key_sharing_error")
            Log.e(TAG, "shareLocationWorkerObserver error $sharingError")
            // Even with a null message the Exception is non-null, so the state still becomes
            // UnknownError.
            stateFlow.tryEmit(Exception(sharingError))
        }
    }

    private fun startSharingLocation(
            sharingDataState: ShareLocationManager.State.SharingData
    ) {
        val sdk = Build.VERSION.SDK_INT
        Log.d(TAG, "startSharingLocation() called sdk: $sdk")
        // API S is level 31; levels below it bind to a service instead of scheduling work.
        val newStrategy = if (sdk >= Build.VERSION_CODES.S) {
            WorkManagerSharingStrategy(appContext, workInfoObserver)
        } else {
            ServiceSharingStrategy(appContext, serviceConnection)
        }
        strategy = newStrategy
        newStrategy.notifyLocation(sharingDataState)
    }

    private fun stopSharingLocation() {
        Log.d(TAG, "stopSharingLocation() called")
        // This does nothing when sharing was never started.
        strategy?.stop()
        // Clearing the error when another condition blocks sharing lets a later return to Sharing
        // start fresh; the error itself is kept while it alone blocks sharing.
        if (currentState != ShareLocationManager.State.ErrorState.UnknownError) {
            stateFlow.value = null
        }
    }

    companion object {
        private const val TAG = "VariaShareLocationManager"
    }


}
