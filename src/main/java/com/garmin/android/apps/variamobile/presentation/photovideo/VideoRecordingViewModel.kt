/*
 * Tracks a paired RCT715 radar camera and turns its connection status, device settings and BLE
 * events into one recording state for the UI. The init block combines the connection-status flow
 * with the settings flow. Each emission first updates private flags and then calls updateState.
 * When the connection becomes Operational, attachBleData starts a separate collector job over the
 * device's BLE events, which also set flags and call updateState. updateState derives a state from
 * the flags in a fixed priority and publishes StartingState and StoppedState as transitions, which
 * the UI answers through startRecording and stopRecording.
 */
package com.garmin.android.apps.variamobile.presentation.photovideo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ble.AuthMode
import app.ble.DeviceController
import app.device.handlers.DeviceEvent
import app.systemmessage.SystemMessage
import app.device2.Device
import ble.connection.BleDevice
import devicemanager.DeviceManager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VideoRecordingViewModel(private val deviceManager: DeviceManager2) : ViewModel() {

    /**
     * The priority ladder in updateState never yields StartingState or StoppedState itself; only
     * its rewrite step and the public start/stop methods publish them. NotConnectedState is the
     * initial value.
     */
    sealed class RecordingState {
        object UnavailableState : RecordingState()
        object ReadyState : RecordingState()
        object RecordingActiveState : RecordingState()
        object StartingState : RecordingState()
        object NotConnectedState : RecordingState()
        object StoppedState : RecordingState()
    }

    /**
     * Set on the first Operational attach and not cleared by resetState, so startDeviceMonitoring
     * runs once per ViewModel across reconnects.
     */
    private var initialized = false
    private var videoDurationSeconds = 0
    private var connected = false
    private var deviceReady = false
    private var canRecordInAnyMode = false
    private var recording = false
    private var recordingTriggeredByRadar = false
    /**
     * Last DoubleEvent seen; DoubleEventOne forces UnavailableState even when recording is
     * otherwise allowed.
     */
    private var bleState: DeviceEvent.DoubleEvent? = null
    private var recordingMode: AuthMode? = null
    private var cameraUnavailable = false

    /**
     * Collector of the current bleData; null or cancelled means observeBleData may start a new
     * one.
     */
    private var recordingJob: Job? = null

    /**
     * Mirrors isRecordingActive, which depends on the mode and the radar trigger, not on the
     * recording flag.
     */
    private val _recordingInProgress = MutableStateFlow(false)
    val recordingInProgress: StateFlow<Boolean>
        get() = _recordingInProgress

    private val _state = MutableStateFlow<RecordingState>(RecordingState.NotConnectedState)
    val state: StateFlow<RecordingState>
        get() = _state

    init {
        viewModelScope.launch {
            // combine calls the transform only after both sources have emitted once, then on every
            // emission of either. The onEach side effects run first, so updateState sees fresh
            // flags. The empty collect() only drives the pipeline.
            combine(
                deviceManager.observeConnectionState()
                    .asFlow()
                    .distinctUntilChanged()
                    .onEach { status ->
                        when (status) {
                            is DeviceController.ConnectionStatus.KnownStatus -> {
                                val device = status.device

                                // Any other model, or a null device, is handled like having no
                                // device and resets the flags.
                                if (device != null && device.deviceModel == Device.DeviceModel.RCT715) {
                                    // Connecting updates are not logged, but they still run the
                                    // branch below.
                                    if (status.connectionState !is BleDevice.ConnectionState.Connecting) {
                                        Log.d(TAG, "deviceStateObserver: $status Device Known, model Device.Model.RCT715")
                                    }

                                    connected = true
                                    val connectionState = status.connectionState

                                    when (connectionState) {
                                        is BleDevice.ConnectionState.Operational -> {
                                            // A compare result of zero or more against "4.42"
                                            // enables recording in the Wep-without-radar and None
                                            // modes (see canRecord).
                                            canRecordInAnyMode = Device.DeviceModel.compareFirmwareVersions(
                                                device,
                                                VERSION_4_42
                                            ) >= 0
                                            Log.d(TAG, "deviceVersion: ${device.firmwareVersion}, canRecordInAnyMode: $canRecordInAnyMode")
                                            attachBleData(connectionState.bleData)
                                        }
                                        else -> {
                                            // A known but non-operational connection keeps
                                            // connected true but drops readiness and cancels the
                                            // BLE job, so the next Operational status attaches to
                                            // its new bleData.
                                            recording = false
                                            deviceReady = false
                                            recordingJob?.cancel()
                                            recordingJob = null
                                        }
                                    }
                                } else {
                                    Log.d(TAG, "deviceStateObserver: non-radar camera device paired")

                                    resetState()
                                }
                            }
                            is DeviceController.ConnectionStatus.UnknownStatus -> {
                                Log.d(TAG, "deviceStateObserver: no device paired")
                                resetState()
                            }
                        }
                    },
                deviceManager.deviceSettings.onEach { deviceSettings ->
                    deviceSettings?.savedVideoLength?.config?.let {
                        if (videoDurationSeconds != it.seconds) {
                            Log.d(TAG, "deviceSettingsObserver: new videoDurationSeconds=${it.seconds}")
                        }
                        videoDurationSeconds = it.seconds
                    }
                    // Null settings or config set the mode to null, which makes canRecord false
                    // and the state UnavailableState.
                    recordingMode = deviceSettings?.recordingMode?.config

                    if (recordingMode == AuthMode.ModeNone) {
                        recording = false
                    }
                }
            ) {
                updateState()
            }
                .collect()
        }
    }

    private fun attachBleData(
        bleData: LiveData<DeviceEvent>,
    ) {
        deviceReady = true
        observeBleData(bleData)

        if (!initialized) {
            deviceManager.startDeviceMonitoring()
            initialized = true
        }
    }

    private fun observeBleData(bleData: LiveData<DeviceEvent>) {
        // A live collector is kept, so repeated Operational emissions don't stack collectors. A
        // cancelled job falls through and is replaced.
        if (recordingJob != null && recordingJob?.isCancelled == false) {
            return
        }

        recordingJob?.cancel()

        recordingJob = viewModelScope.launch {
            bleData.asFlow()
                .distinctUntilChanged()
                .collect { data ->
                    when (data) {
                        is DeviceEvent.DoubleEvent -> {
                            bleState = data
                            // DoubleEventThree sets recording; One and Two clear it. Any other
                            // DoubleEvent is stored in bleState but leaves the flag unchanged.
                            if (data == DeviceEvent.DoubleEvent.DoubleEventThree) {

                                if (!recording) {
                                    Log.d(TAG, "deviceBleDataObserver: currentlyRecording, starting countdown timer")
                                    recording = true
                                }
                            } else if (data == DeviceEvent.DoubleEvent.DoubleEventTwo ||
                                data == DeviceEvent.DoubleEvent.DoubleEventOne
                            ) {
                                recording = false
                            }
                            updateState()
                        }
                        is DeviceEvent.CameraRecordingTriggeredByRadar -> {
                            recordingTriggeredByRadar = data.value
                            updateState()
                            Log.d(TAG, "CameraRecordingTriggeredByRadar : ${data.value}")
                        }
                        is DeviceEvent.SDErrors -> {
                            // Errors that fromError maps to null are dropped. An empty list clears
                            // cameraUnavailable, and any mapped error found in allErrors sets it.
                            val errors = data.errors.mapNotNull {
                                SystemMessage.SdCardError.SdCardErrorBase.fromError(it)
                            }

                            cameraUnavailable = errors.any { error -> error in SystemMessage.SdCardError.SdCardErrorBase.allErrors }
                            updateState()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Wpa is allowed in every case; Wep needs the radar trigger or the firmware check; None needs
     * the firmware check; null allows nothing. Example: Wep, no radar trigger and a compare result
     * below zero gives false, so the state is UnavailableState.
     */
    private fun canRecord() = recordingMode == AuthMode.ModeWpa || (
        recordingMode == AuthMode.ModeWep && (recordingTriggeredByRadar || canRecordInAnyMode)
        ) || (
        recordingMode == AuthMode.ModeNone && canRecordInAnyMode
        )

    /**
     * Cancelling the job makes the next Operational status start a fresh collector. initialized,
     * canRecordInAnyMode and cameraUnavailable are left unchanged.
     */
    private fun resetState() {
        connected = false
        deviceReady = false
        recording = false
        recordingMode = null
        bleState = null
        recordingTriggeredByRadar = false
        recordingJob?.cancel()
        recordingJob = null
    }

    private fun isRecordingActive() = recordingMode == AuthMode.ModeWpa || (
        recordingMode == AuthMode.ModeWep && recordingTriggeredByRadar
        )

    private fun updateState() {
        _recordingInProgress.value = isRecordingActive()
        val prevState = _state.value
        // The first matching case wins. Example: connected and ready, mode Wpa, bleState
        // DoubleEventThree and recording true gives RecordingActiveState, which is then published
        // as StartingState if the previous state differed.
        val newState = when {
            !connected -> RecordingState.NotConnectedState
            cameraUnavailable -> RecordingState.UnavailableState
            !deviceReady -> RecordingState.UnavailableState
            !canRecord() || bleState == DeviceEvent.DoubleEvent.DoubleEventOne -> RecordingState.UnavailableState
            recording -> RecordingState.RecordingActiveState
            else -> RecordingState.ReadyState
        }

        if (prevState != newState) {
            Log.d(TAG, "updateState: prevState=$prevState, newState=$newState")
        }

        // Rewrites the computed state for the UI: leaving RecordingActiveState for ReadyState
        // publishes StoppedState, and entering RecordingActiveState from any other state publishes
        // StartingState. A later updateState call with the same flags then publishes the plain
        // state after StoppedState; StartingState stays until the fragment answers it with
        // startRecording, which publishes RecordingActiveState.
        if (prevState is RecordingState.RecordingActiveState && newState == RecordingState.ReadyState) {
            _state.value = RecordingState.StoppedState
        } else if (
            prevState != RecordingState.RecordingActiveState &&
            newState == RecordingState.RecordingActiveState
        ) {
            _state.value = RecordingState.StartingState
        } else {
            _state.value = newState
        }
    }

    /**
     * These set the published state directly without touching any flag, so the next updateState
     * recomputes from the flags. If recording is still true after stopRecording, for example, the
     * move from ReadyState to RecordingActiveState publishes StartingState again.
     */
    fun startRecording() {
        _state.value = RecordingState.RecordingActiveState
    }

    fun stopRecording() {
        _state.value = RecordingState.ReadyState
    }

    /**
     * The recording flag is set only by BLE DoubleEventThree, so a capture request here does not
     * change the state until the device reports it.
     */
    fun startVideoCapture() {
        if (!recording) {
            deviceManager.startCapture()
            Log.i(TAG, "Start video capture was called, triggered by user click")
        } else {
            Log.d(TAG, "The recording is in progress")
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() called")
    }

    companion object {
        private const val TAG = "VideoRecordingViewModel"
        /**
         * Firmware threshold passed to compareFirmwareVersions when setting canRecordInAnyMode.
         */
        const val VERSION_4_42 = "4.42"
    }
}
