/*
 * Turns the connection status and device settings from DeviceManager2 into one CaptureState
 * exposed as LiveData. The init block combines the connection-status flow with the settings flow.
 * Each status sets shared flags and, for an operational RCT715, starts a job that feeds its BLE
 * event stream into handleEvent, while settings supply the recording mode. Each combined emission,
 * and most device events, call updateState, which derives the state from those flags in a fixed
 * priority order. onConnectionEvent and markReady write the state directly, and their value holds
 * only until the next updateState call.
 */
package com.garmin.android.apps.variamobile.presentation.photovideo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ble.connection.BleDevice
import app.ble.AuthMode
import app.ble.DeviceController.ConnectionStatus
import app.device2.Device
import app.device.handlers.DeviceEvent
import devicemanager.DeviceManager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.systemmessage.SystemMessage.SdCardError.SdCardErrorBase

class PhotoCaptureViewModel(
    private val deviceManager: DeviceManager2
) : ViewModel() {

    sealed class CaptureState {
        object Idle : CaptureState()
        object Ready : CaptureState()
        object Started : CaptureState()
        object Disconnected : CaptureState()
    }

    companion object {
        private const val TAG = "PhotoCaptureViewModel"
    }

    /**
     * These flags are written by the connection observer and by handleEvent, and read by
     * updateState and canStartCapture.
     */
    private var deviceOperational = false
    private var cameraReady = false
    private var canRecordInAnyMode = false
    private var isBusy = false
    /**
     * This is null when the settings or their recording mode are absent, and null fails every
     * branch of canStartCapture.
     */
    private var cameraType: AuthMode? = null
    private var lastConnectionEvent: DeviceEvent.TripleEvent? = null
    private var captureStatus: DeviceEvent.DoubleEvent? = null
    private var hasSupportedMode = false

    private val stateLiveData = MutableLiveData<CaptureState>()
    private var deviceJob: Job? = null

    val state: LiveData<CaptureState>
        get() = stateLiveData

    init {
        viewModelScope.launch {
            // Recompute the state whenever the connection status or the device settings change
            combine(
                deviceManager.observeConnectionState().asFlow()
                    .distinctUntilChanged()
                    .onEach { status ->
                        if (status is ConnectionStatus.KnownStatus &&
                            status.device?.deviceModel == Device.DeviceModel.RCT715
                        ) {
                            // A known RCT715 status counts as operational even before the BLE link
                            // is Operational, so the state leaves Disconnected while cameraReady
                            // can still be false.
                            deviceOperational = true
                            val connectionState = status.connectionState
                            if (connectionState is BleDevice.ConnectionState.Operational) {
                                val device = status.device
                                // This is true only if the firmware is at least 4.42: a device on
                                // 4.50 compares at or above zero and gives true, while one on 4.41
                                // gives false.
                                canRecordInAnyMode = Device.DeviceModel.compareFirmwareVersions(device, "4.42") >= 0
                                Log.d(TAG, "device operational - deviceVersion: ${device.firmwareVersion}, canRecordInAnyMode: $canRecordInAnyMode")
                                cameraReady = true
                                // Cancelling the previous collector keeps a single job feeding
                                // handleEvent when Operational statuses repeat. Launching inside
                                // viewModelScope ties the job to the ViewModel's lifetime.
                                deviceJob?.cancel()
                                deviceJob = launch {
                                    (status.connectionState as BleDevice.ConnectionState.Operational)
                                        .bleData
                                        .asFlow()
                                        .distinctUntilChanged()
                                        .collect { event -> handleEvent(event) }
                                }
                            } else {
                                deviceJob?.cancel()
                                deviceJob = null
                                cameraReady = false
                            }
                        } else {
                            Log.d(TAG, "deviceStateObserver: " + if (status is ConnectionStatus.UnknownStatus) "no device paired" else "non-radar camera device paired")
                            // Any unknown status or other device model clears the flags, so the
                            // next updateState yields Disconnected.
                            clearFlags()
                        }
                    },
                deviceManager.deviceSettingsFlow().onEach { settings ->
                    cameraType = settings?.recordingMode?.config
                }
            ) {
                // combine emits only after both flows have produced a value, so no state is
                // published until the settings flow emits once.
                updateState()
            }.collect()
        }
    }

    private fun updateState() {
        val prevState = stateLiveData.value
        // The checks run in priority order. Disconnected wins, then hasSupportedMode forces Idle.
        // Ready needs the camera ready, a recording mode that allows capture, and a captureStatus
        // other than DoubleEventOne.
        val newState = if (!deviceOperational) {
            CaptureState.Disconnected
        } else if (hasSupportedMode) {
            CaptureState.Idle
        } else if (cameraReady && canStartCapture() && captureStatus != DeviceEvent.DoubleEvent.DoubleEventOne) {
            CaptureState.Ready
        } else {
            CaptureState.Idle
        }

        if (prevState != newState) {
            Log.d(TAG, "updateState: prevState=$prevState, newState=$newState")
        }

        // The value is set even when it is unchanged, so observers receive repeated values.
        stateLiveData.value = newState
    }

    private fun handleEvent(event: DeviceEvent) {
        if (event is DeviceEvent.TripleEvent) {
            // Connection events do not call updateState, so a Started written there survives until
            // another event or emission.
            onConnectionEvent(event)
        } else if (event is DeviceEvent.CameraRecordingTriggeredByRadar) {
            isBusy = event.value
            updateState()
        } else if (event is DeviceEvent.DoubleEvent) {
            captureStatus = event
            updateState()
        } else if (event is DeviceEvent.SDErrors) {
            // Errors that fromError cannot map are dropped. An empty list, or no mapped error in
            // allErrors, sets the flag to false.
            val supportedErrors = (event.errors
                .mapNotNull { SdCardErrorBase.fromError(it) })
            hasSupportedMode = supportedErrors.any { it in SdCardErrorBase.allErrors }
            updateState()
        }
    }

    private fun canStartCapture(): Boolean {
        // ModeWpa always allows capture. ModeWep allows it when busy or on firmware 4.42 and
        // later. ModeNone allows it only on that firmware, and null never does.
        return cameraType == AuthMode.ModeWpa ||
            (cameraType == AuthMode.ModeWep && (isBusy || canRecordInAnyMode)) ||
            (cameraType == AuthMode.ModeNone && canRecordInAnyMode)
    }

    private fun clearFlags() {
        deviceOperational = false
        cameraReady = false
        isBusy = false
        cameraType = null
        lastConnectionEvent = null
    }

    private fun onConnectionEvent(event: DeviceEvent.TripleEvent) {
        Log.d("SNAPSHOT", event.toString())
        // Started is set only on a TripleEventThree to TripleEventTwo transition, so a repeated
        // TripleEventTwo does nothing.
        if (lastConnectionEvent == DeviceEvent.TripleEvent.TripleEventThree && event == DeviceEvent.TripleEvent.TripleEventTwo) {
            stateLiveData.value = CaptureState.Started
        }
        lastConnectionEvent = event
    }

    fun reconnectDevice() {
        deviceManager.reconnect()
    }

    fun markReady() {
        // This sets Ready without checking the flags, and the next updateState recomputes the
        // state.
        stateLiveData.value = CaptureState.Ready
    }
}
