/*
 * Turns the device manager's Wi-Fi connection events into LiveData streams for the Wi-Fi screens,
 * and passes the screens' commands to the device and system state managers. Each event goes
 * through switchMap into a UiState twice: once in wifiStateEvents, which reads the content
 * directly, and once in deviceStatus, which goes through getContentIfNotHandled. Two
 * MediatorLiveData then map those UiStates to Event values and to one-shot Action values. The
 * mediators only receive values while something observes them. The other methods are one-line
 * calls into the managers or reads of their current LiveData values.
 */
package com.garmin.android.apps.variamobile.presentation.wifi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.ble.WiFiConnectionError
import app.ble.WiFiConnectionState
import app.connection.ConnectionStateViewModel
import devicemanager.DeviceManager2
import app.radar.systemstate.SystemStateManager
import app.radar.systemstate.WifiState

class WifiViewModel(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
) : ConnectionStateViewModel(deviceManager) {

    /**
     * Each new event replaces the previous inner liveData block. The device's Idle becomes
     * UiState.Searching, while Disconnected and Connecting both become UiState.Idle, and any other
     * state emits nothing.
     */
    private val wifiStateEvents: LiveData<UiState> =
        deviceManager.wifiConnectionEvents().switchMap { event ->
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
                    deviceState is WiFiConnectionState.Connected -> emit(UiState.Success(deviceState.wiFiDevice.addresses.ipAddress))
                    deviceState == WiFiConnectionState.Disconnected || deviceState == WiFiConnectionState.Connecting -> emit(UiState.Idle)
                }
            }
        }

    private val deviceStatus: LiveData<app.di.Event<UiState>> = deviceManager
        .wifiConnectionEvents()
        .switchMap { stateEvent ->
            val deviceState = stateEvent.getContentIfNotHandled()
            liveData {
                Log.d(TAG, "wifiDeviceStateEventObserver: $deviceState")
                when {
                    deviceState == WiFiConnectionState.Idle -> emit(app.di.Event(UiState.Searching))
                    deviceState is WiFiConnectionState.Error -> emit(app.di.Event(UiState.Failure(deviceState.wiFiConnectionError)))
                    deviceState is WiFiConnectionState.Connected -> emit(app.di.Event(UiState.Success(deviceState.wiFiDevice.addresses.ipAddress)))
                    deviceState == WiFiConnectionState.Disconnected || deviceState == WiFiConnectionState.Connecting -> emit(app.di.Event(UiState.Idle))
                }
            }
        }

    /** One-shot steps of joining the camera's Wi-Fi, as the Wi-Fi screens show them. */
    val wifiActionLiveData: LiveData<app.di.Event<Action>> = MediatorLiveData<app.di.Event<Action>>().apply {
        // For example, a Connected state carrying an IP address becomes UiState.Success and then
        // Action.Connected with the same address; this mapping produces only Loading,
        // Disconnected, Connected and Failure.
        addSource(deviceStatus) { stateEvent ->
            value = app.di.Event(
                when (val state = stateEvent.content) {
                    UiState.Searching -> Action.Loading
                    UiState.Idle -> Action.Disconnected
                    is UiState.Success -> Action.Connected(state.ipAddress)
                    is UiState.Failure -> Action.Failure(state.error)
                }
            )
        }
    }
    /**
     * Returns the same object as wifiActionLiveData, so observers of either one see the same
     * values.
     */
    val actions: LiveData<app.di.Event<Action>> get() = wifiActionLiveData

    /** The camera link as the Wi-Fi dependent gallery switches on it. */
    val event: LiveData<Event> = MediatorLiveData<Event>().apply {
        // The when is an expression with no else, so a new UiState subclass will not compile until
        // it gets a branch here and in wifiActionLiveData.
        addSource(wifiStateEvents) { state ->
            value = when (state) {
                is UiState.Success -> Event.Connected(state.ipAddress)
                is UiState.Failure -> Event.Unavailable(state.error)
                UiState.Idle -> Event.Disconnected
                UiState.Searching -> Event.Searching
            }
        }
    }

    /**
     * True only when the latest Wi-Fi event is Connected, since it returns hasError.
     */
    val isDeviceWifiConnected: Boolean get() = hasError()

    fun isWifiEnabled(): Boolean = isWifiCapable()

    /** Joins the camera's network; progress and result come through [wifiActionLiveData]. */
    fun connect() {
        deviceManager.connectWifi()
    }

    /** Switches the phone's Wi-Fi on (before Android 10); false when that failed. */
    fun enableWifi(): Boolean = systemStateManager.enableWifi()

    /** Asks the camera to turn its Wi-Fi on, then joins it. */
    fun requestEnableWifi() {
        // Makes the same call as connect.
        deviceManager.connectWifi()
    }

    fun cancelConnection() {
        deviceManager.disconnectWifi()
    }

    fun cancelWifi() {
        cancelConnection()
    }

    fun getWifiStateEvents(): LiveData<UiState> = wifiStateEvents
    fun getDeviceStatus(): LiveData<app.di.Event<UiState>> = deviceStatus

    fun cleanUp() {
        Log.d(TAG, "[cleanUp] Disconnecting from WiFi & releasing resources.")
        // This is the same call cancelConnection makes.
        deviceManager.disconnectWifi()
    }

    fun isSystemReady(): Boolean = systemStateManager.isReady()

    /**
     * Reads the current value without observing, so it is false before any event arrives and for
     * every state but Connected.
     */
    fun hasError(): Boolean {
        val state = deviceManager.wifiConnectionEvents().value?.content
        return state is WiFiConnectionState.Connected
    }

    /**
     * A null current value, as before the first update, compares unequal and gives false.
     */
    fun isWifiCapable(): Boolean = systemStateManager.getWifiStateUpdates().value == WifiState.Enabled

    fun disconnect() {
        // This calls startRide on the device manager, not disconnectWifi.
        deviceManager.startRide()
    }

    /**
     * Screen-level connection state, shared by both switchMap streams and the mediators built on
     * them.
     */
    sealed class UiState {
        object Idle : UiState()
        object Searching : UiState()
        data class Success(val ipAddress: String) : UiState()
        data class Failure(val error: WiFiConnectionError) : UiState()
    }

    sealed class Action {
        object Loading : Action()
        object WifiOff : Action()
        object WifiEnabled : Action()
        object Disconnected : Action()
        data class Connected(val ipAddress: String) : Action()
        data class Failure(val error: WiFiConnectionError) : Action()
    }

    sealed class Event {
        object Searching : Event()
        object Disconnected : Event()
        data class Connected(val ipAddress: String) : Event()
        data class Unavailable(val error: WiFiConnectionError) : Event()
    }

    companion object {
        private const val TAG = "EnableWifiViewModel"
    }
}
