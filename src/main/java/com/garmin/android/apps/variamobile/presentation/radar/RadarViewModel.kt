/*
 * Drives the radar screen from device-manager state. One combined flow merges connection status,
 * device settings and a reconnect flag. On every change it republishes a UI state and starts or
 * stops a collector for the connection's data stream. Once a reconnect completes, it also issues
 * model-specific setup calls and one-shot alert events. A second collector publishes whether at
 * most one device setting exists, and screen actions either write preferences or toggle the
 * reconnect flag, which re-runs the combined block.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ble.connection.BleDevice
import ble.connection.StepKind
import app.ble.DeviceController
import app.device.handlers.DeviceEvent
import app.device2.Device.DeviceModel
import devicemanager.DeviceManager
import app.device3.ErtlRepository
import app.di.Event
import app.feedback.FeedbackLoopHandler
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.device.SettingsEditor
import app.device.StreamController
import app.radar.systemstate.SystemStateManager

class RadarViewModel(
    private val deviceManager: DeviceManager,
    private val deviceRepository: StreamController,
    private val systemStateManager: SystemStateManager,
    private val ertlRepository: ErtlRepository,
    private val preferenceRepository: SettingsEditor,
    private val feedbackLoopHandler: FeedbackLoopHandler,
) : ViewModel() {

    private val _state = MutableLiveData<Any?>()
    private val _alertEvents = MutableLiveData<Event<RadarState>>()
    private val _commandEvents = MutableLiveData<Any?>()
    private val _device = MutableLiveData<Boolean>()
    private var _selectedAddress: String? = null
    /**
     * Set through setBusy. While it is true, every emission that reaches an Operational stream
     * source runs the model-specific setup below.
     */
    private val awaitingDeviceReconnect = MutableStateFlow(false)
    /**
     * Non-null means a bleData collector is already running, so repeated emissions with a StepKind
     * source don't start duplicates.
     */
    private var collectionJob: Job? = null

    var radarMode: RadarMode = RadarMode.Default

    init {
        // Initialize the DeviceManager
        deviceManager.initialize()

        viewModelScope.launch {
            // combine waits until each source has emitted once, then re-runs the block with the
            // latest value of each whenever any of them emits; distinctUntilChanged drops repeated
            // identical statuses.
            combine(
                deviceManager.connectionStatus.asFlow().distinctUntilChanged(),
                deviceManager.getDeviceSettingFlow(),
                awaitingDeviceReconnect
            ) { deviceState, settings, awaitingReconnect ->
                val knownStatus = deviceState as? DeviceController.ConnectionStatus.KnownStatus
                // Settings are passed only for a KnownStatus, and any other status gets null
                // settings. A missing Bluetooth state falls back to Disabled.
                _state.value = deviceState.toDeviceState(
                    systemStateManager.getBluetoothState() ?: BluetoothState.Disabled,
                    if (knownStatus != null) settings else null
                )

                val streamSource = knownStatus?.connectionState as? StepKind
                if (streamSource != null) {
                    if (collectionJob == null) {
                        // This is a child of the outer launched coroutine. It stays tied to the
                        // StepKind seen at launch until an emission without a StepKind source
                        // cancels it.
                        collectionJob = launch {
                            streamSource.bleData.asFlow().distinctUntilChanged().collect { data ->
                                _commandEvents.value = (data as DeviceEvent).toRadarUiState()
                            }
                        }
                    }
                    // Nothing in this block clears the flag, so these calls and alerts repeat on
                    // each emission until setBusy(false) is called.
                    if (awaitingReconnect && streamSource is BleDevice.ConnectionState.Operational) {
                        val connected = deviceState as DeviceController.ConnectionStatus.KnownStatus
                        when (connected.device?.deviceModel) {
                            DeviceModel.RCT715 -> {
                                deviceManager.refreshCameraSettings()
                                deviceManager.startDeviceMonitoring()
                                deviceManager.refreshCameraStorage()
                                // A result of 0 or more enables extended features; only an exact 0
                                // can also post AlertState, and only while isLoopEnabled is false.
                                val comparison = DeviceModel.compareFirmwareVersions(connected.device, "5.10")
                                if (comparison >= 0) {
                                    deviceManager.enableExtendedCameraFeatures()
                                    if (!preferenceRepository.isLoopEnabled() && comparison == 0) {
                                        _alertEvents.value = Event(RadarState.AlertState)
                                    }
                                }
                            }
                            DeviceModel.E_RTL -> {
                                // Comparing with false excludes both a true and a null result.
                                if (connected.device?.isStvzo() == false) {
                                    if (!preferenceRepository.isOpen()) {
                                        _alertEvents.value = Event(RadarState.UnavailableState)
                                    } else {
                                        // Example: with an end time of 1000 ms and a current time
                                        // of 2000 ms, the prompt shows; an end time of 0 never
                                        // prompts and -1 always does, but only when the firmware
                                        // compares equal to "7.30".
                                        val lastPromptTime = preferenceRepository.getEndTime()
                                        // Prompt when the stored time has passed, or when it is set to -1
                                        if (DeviceModel.compareFirmwareVersions(connected.device, "7.30") == 0 &&
                                            (lastPromptTime <= System.currentTimeMillis() && lastPromptTime > 0L ||
                                                lastPromptTime == -1L)
                                        ) {
                                            _alertEvents.value = Event(RadarState.LoadingState)
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    // Clearing the job as well as cancelling it lets a later StepKind emission
                    // start a fresh collector.
                    collectionJob?.cancel()
                    collectionJob = null
                }
                // The block's value is discarded; collect() with no action only drives the
                // combined flow.
                Unit
            }.collect()
        }

        viewModelScope.launch {
            // collectLatest drops work on an older list when a newer one arrives; the flag is true
            // for zero or one entries.
            deviceRepository.observeAllDeviceSettings().collectLatest { devices ->
                _device.value = devices.size <= 1
            }
        }
    }

    fun triggerFeedbackLoop() {
        feedbackLoopHandler.incrementCount()
    }

    fun markPromptShown() {
        preferenceRepository.setUseTls(true)
    }

    fun resetTimer()  {
        preferenceRepository.setStartTime(0)
    }

    fun snoozeForDay() {
        preferenceRepository.setUseTls(true)
        // 24*60*60*1000 is 86,400,000 ms, one day, which fits in Int before being added to the
        // Long time.
        val time:Long = System.currentTimeMillis() + 24*60*60*1000
        preferenceRepository.setStartTime(time)
    }

    fun disableReminder() {
        preferenceRepository.setSyncEnabled(false)
    }

    fun refreshDevices() {
        deviceManager.refresh()
    }

    /**
     * Posts an enabled or disabled radar state event, depending on the device manager.
     */
    fun updateRadarState() {
        val currentState =
            if (deviceManager.isEnabled()) RadarState.EnabledState else RadarState.DisabledState
        _alertEvents.value = Event(currentState)
    }

    fun selectDevice(address: String?) {
        _selectedAddress = address
        // The address is kept locally for getSelectedDeviceName and also written to the
        // lastKnownDeviceAddress preference value.
        preferenceRepository.lastKnownDeviceAddress.value = address
    }

    fun setBusy(newState: Boolean) {
        // StateFlow ignores assigning an equal value, so only a real change re-runs the combine
        // block; setting true on an already Operational connection runs the reconnect setup at
        // once.
        awaitingDeviceReconnect.value = newState
    }

    fun validateContents(currentContents: String): Boolean {
        return preferenceRepository.areUserWarningsAccepted(currentContents)
    }

    fun getSingleDeviceFlag(): LiveData<Boolean> {
        return _device
    }

    /**
     * The address is read when this method is called, so a later selectDevice does not retarget a
     * flow already returned.
     */
    fun getSelectedDeviceName() = deviceRepository.observeDevice(_selectedAddress.orEmpty()).map { it?.name }

    fun getCommandEvents(): LiveData<Any?> {
        return _commandEvents
    }

    fun getAlertEvents(): LiveData<Event<RadarState>> {
        return _alertEvents
    }

    fun getStateEvents(): LiveData<Any?> {
        return _state
    }

    companion object {}

    /**
     * Each value is wrapped in an Event and posted to alert events: the reconnect checks post
     * Loading, Unavailable and Alert, and updateRadarState posts Enabled or Disabled.
     */
    sealed class RadarState {
        object LoadingState : RadarState()

        object UnavailableState : RadarState()

        object DisabledState : RadarState()

        object EnabledState : RadarState()

        object AlertState : RadarState()
    }
}
