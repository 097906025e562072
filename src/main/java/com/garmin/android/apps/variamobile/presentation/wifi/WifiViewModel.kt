package com.garmin.android.apps.variamobile.presentation.wifi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.ble.WiFiConnectionError
import app.ble.WiFiConnectionState
import app.connection.ConnectionStateViewModel
import devicemanager.DeviceManager2
import app.radar.systemstate.SystemStateManager
import app.radar.systemstate.WifiState
import app.di.Event

class WifiViewModel(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
) : ConnectionStateViewModel(deviceManager) {

    /**
     * Reads content on every event, so each change is mapped again even if another consumer has
     * already handled it. switchMap drops the block built for the previous state.
     */
    private val wifiStateEvents: LiveData<UiState> =
        deviceManager.observeConnectionState().switchMap { event ->
            val deviceState = event.content
            liveData {
                Log.d(TAG, "FORCE: wifiDeviceStateEventObserver: $deviceState")
                when {
                    deviceState == WiFiConnectionState.Idle -> emit(UiState.Searching)
                    deviceState is WiFiConnectionState.Error -> {
                        if (deviceState.wiFiConnectionError == WiFiConnectionError.UnpairRequired) {
                            // This error needs the device unpaired before the failure is reported.
                            deviceManager.unpairDevice()
                        }
                        emit(UiState.Failure(deviceState.wiFiConnectionError))
                    }
                    deviceState is WiFiConnectionState.Connected -> emit(UiState.Success(deviceState.wiFiDevice.connectionInfo.ipAddress))
                    // Disconnected and Connecting both map to Idle, so observers cannot tell them
                    // apart. A state that matches no branch emits nothing.
                    deviceState == WiFiConnectionState.Disconnected || deviceState == WiFiConnectionState.Connecting -> emit(UiState.Idle)
                }
            }
        }

    /**
     * Reads contentIfNotHandled. When that yields null, no branch matches and this block emits
     * nothing, unlike wifiStateEvents. Errors here never trigger an unpair.
     */
    private val deviceStatus: LiveData<Event<UiState>> = deviceManager
        .observeConnectionState()
        .switchMap { stateEvent ->
            val deviceState = stateEvent.contentIfNotHandled
            liveData {
                Log.d(TAG, "wifiDeviceStateEventObserver: $deviceState")
                when {
                    deviceState == WiFiConnectionState.Idle -> emit(Event(UiState.Searching))
                    deviceState is WiFiConnectionState.Error -> emit(Event(UiState.Failure(deviceState.wiFiConnectionError)))
                    deviceState is WiFiConnectionState.Connected -> emit(Event(UiState.Success(deviceState.wiFiDevice.connectionInfo.ipAddress)))
                    deviceState == WiFiConnectionState.Disconnected || deviceState == WiFiConnectionState.Connecting -> emit(Event(UiState.Idle))
                }
            }
        }

    fun getWifiStateEvents(): LiveData<UiState> = wifiStateEvents
    fun getDeviceStatus(): LiveData<Event<UiState>> = deviceStatus

    fun cleanUp() {
        Log.d(TAG, "[cleanUp] Disconnecting from WiFi & releasing resources.")
        // This is the same call the UnpairRequired error path makes before reporting Failure.
        deviceManager.unpairDevice()
    }

    fun isSystemReady(): Boolean = systemStateManager.isReady()

    fun hasError(): Boolean {
        val state = deviceManager.observeConnectionState().value?.content
        return state is WiFiConnectionState.Connected
    }

    /**
     * Gives false while wifiState holds no value yet, and for any state other than Enabled.
     */
    fun isWifiCapable(): Boolean = systemStateManager.wifiState.value == WifiState.Enabled

    fun disconnect() {
        deviceManager.startRide()
    }

    /**
     * Success carries the connected device's IP address. Failure keeps the raw error so the
     * UnpairRequired case stays visible.
     */
    sealed class UiState {
        object Idle : UiState()
        object Searching : UiState()
        data class Success(val ipAddress: String) : UiState()
        data class Failure(val error: WiFiConnectionError) : UiState()
    }

    companion object {
        private const val TAG = "EnableWifiViewModel"
    }
}
