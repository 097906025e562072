/*
 * Turns the device manager's scan event stream into PairingState values and exposes them as
 * LiveData. Construction resets BLE pairing, starts collecting scanEvents in viewModelScope, and
 * initializes audio alerts. The collection ends when the view model is cleared. UI calls such as
 * startScan, connectDevice and onBackPressed only forward commands to the device manager. Their
 * effects return as scan events through handleEvent, which is the only writer of state.
 */
package com.garmin.android.apps.variamobile.presentation.pairing

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.alerts.AudioAlertsHandler
import app.ble2.ScanState
import app.pairing.injection.RadarDevice
import app.ui.launchDelayedAction
import devicemanager.DeviceManager2
import devicemanager.ScannedDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PairingViewModel(
    private val deviceManager: DeviceManager2,
    audioAlertsHandler: AudioAlertsHandler
) : ViewModel() {

    /**
     * StateFlow does not re-emit when the new value equals the current one, so repeated identical
     * data-class states reach observers once.
     */
    private val state = MutableStateFlow<PairingState>(PairingState.Idle)

    init {
        Log.d(TAG, "init, blePairingReset")
        deviceManager.resetBlePairing()
        viewModelScope.launch {
            deviceManager.scanEvents().collect { handleEvent(it) }
        }
        audioAlertsHandler.initialize()
    }

    fun startScan() {
        Log.d(TAG, "start - bleScan")
        viewModelScope.launchDelayedAction(100L) {
            deviceManager.startBleScan()
        }
    }

    fun stopPairing() {
        Log.d(TAG, "stop - blePairingReset")
        deviceManager.resetBlePairing()
    }

    fun onBackPressed() {
        // A disconnect is requested only while a connection is in progress; in any other state a
        // back press does nothing here.
        if (state.value is PairingState.DeviceConnecting) {
            Log.d(TAG, "onBackPressed - bleDisconnect")
            deviceManager.disconnect()
        }
    }

    /**
     * Each call wraps the flow in a new LiveData, which delivers the current state to an observer
     * once it becomes active.
     */
    fun getState() = state.asLiveData()

    private fun handleEvent(event: ScanState) {
        // Used as an expression, this when must cover every ScanState case. The names do not line
        // up one to one: ScanState.Idle becomes Disabled, Starting becomes Idle, Stopped becomes
        // NoDevices, and Disconnected becomes Stopped.
        state.value = when (event) {
            is ScanState.ConnectionFailed -> PairingState.DeviceConnectionFailed(event.exceptionType)
            ScanState.Disconnected -> PairingState.Stopped
            ScanState.Idle -> PairingState.Disabled
            is ScanState.Connecting -> PairingState.DeviceConnecting(
                event.progressPercent
            )

            ScanState.Starting -> PairingState.Idle
            is ScanState.Scanning -> PairingState.Scanning(
                event.progress,
                event.discoveredBleDevices.mapTo(LinkedHashSet()) { it.toRadarDevice() }
            )

            ScanState.Stopped -> PairingState.NoDevices
            is ScanState.ScanSuccessful -> PairingState.DevicesFound(
                event.discoveredBleDevices.map { it.toRadarDevice() }
            )
        }
    }

    private fun ScannedDevice.toRadarDevice() =
        RadarDevice(
            address = address,
            name = name,
            averageRssi = averageRssi,
            lastRssiPercent = lastRssiPercent
        )

    /**
     * State is not changed here; progress arrives later as Connecting events from the scan stream.
     */
    fun connectDevice(deviceAddress: String) {
        deviceManager.connect(deviceAddress)
    }

    companion object {
        private const val TAG = "PairingViewModel"
    }
}
