/*
 * Turns a radar's connection states and device events into alert calls for a subclass to play.
 * observeState attaches stateObserver; when the state becomes Operational, onStateChanged plays
 * ConnectAlert and attaches dataObserver to that state's bleData, and dataObserver plays threat,
 * all-clear and incident alerts. Suspended, Disconnected and DeviceException states may play an
 * error or disconnect alert, then resetState detaches dataObserver and clears the shared
 * alertStarted and threatLevel.
 */
package app.alerts

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ble.DeviceController
import app.device.handlers.DeviceEvent
import app.device.handlers.ThreatLevel
import ble.connection.BleDevice
import ble.connection.ConnectionError

/**
 * The Bike Radar alert trigger logic handler.
 */
abstract class RadarAlertsHandler {

    /**
     * Set on the first Operational state and cleared by resetState; playIfConnected plays nothing
     * while it is false, and repeated Operational states do not subscribe again.
     */
    private var alertStarted = false

    /**
     * The last overall threat level seen; an alert plays only when a new level compares above it.
     */
    private var threatLevel: ThreatLevel = ThreatLevel.Unknown

    private var activeSource: LiveData<DeviceEvent>? = null

    private var stateSource: LiveData<DeviceController.ConnectionStatus>? = null

    companion object {
        private const val TAG = "RadarAlertsHandler"
    }

    // Allows implementations to do any necessary initialization.
    open fun initialize() {

    }

    /**
     * Returns true when alerts are enabled.
     */
    abstract fun isAlertEnabled(): Boolean

    /**
     * Returns true when audio alerts are enabled.
     */
    abstract fun isAudioEnabled(): Boolean

    /**
     * Implementation should play the sound that correspond to the given alert type.
     */
    abstract fun playAlert(alert: AlertType)

    /**
     * Start observing connection state from a Bike Radar device.
     */
    fun observeState(state: LiveData<DeviceController.ConnectionStatus>) {
        stateSource = state
        // Removing first means passing the same LiveData twice leaves only one registration.
        state.removeObserver(stateObserver)
        state.observeForever(stateObserver)
    }

    /**
     * Reacts to device state changes and starts observing the device data once it is operational.
     */
    private fun onStateChanged(
        connectionStatus: DeviceController.ConnectionStatus
    ) {
        // A status that is not a KnownStatus gives null and falls into the empty else branch.
        when (val connectionState =
            (connectionStatus as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState) {
            is BleDevice.ConnectionState.Operational -> {
                if (!alertStarted) {
                    // Must be set before playIfConnected, which requires it; otherwise
                    // ConnectAlert could never play.
                    alertStarted = true
                    playIfConnected(AlertType.ConnectAlert)
                    val result = connectionState.bleData
                    observeSource(result)
                }
            }

            is BleDevice.ConnectionState.Suspended -> {
                if (isRecoverableError(connectionState.exceptionType)) {
                    Log.d(
                        TAG, "suspended, error type = ${connectionState.exceptionType}"
                    )
                    // Because alertStarted is still set here, the error alert only sounds if
                    // Operational was reached since the last reset; resetState runs after it.
                    playIfConnected(AlertType.ErrorAlert)
                }
                resetState()
            }

            is BleDevice.ConnectionState.Disconnected -> {
                Log.d(TAG, "DeviceDisconnected")
                playIfConnected(AlertType.DisconnectAlert)
                resetState()
            }

            is BleDevice.ConnectionState.DeviceException -> {
                Log.d(TAG, "DeviceException, error type = ${connectionState.exceptionType}")
                val alertType = when {
                    isRecoverableError(connectionState.exceptionType) -> AlertType.ErrorAlert
                    // An error that is not recoverable gives DisconnectAlert only when alerts are
                    // enabled; otherwise nothing plays.
                    isAlertEnabled() -> AlertType.DisconnectAlert
                    else -> null
                }

                alertType?.let(::playIfConnected)
                resetState()
            }

            else -> {}
        }
    }

    private fun isRecoverableError(
        error: ConnectionError
    ) = when (error) {
        ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION,
        ConnectionError.REMOTE_DEVICE_INTERNAL_EXCEPTION,
        ConnectionError.SEVERE_CONNECTION_EXCEPTION -> true
        else -> false
    }

    /**
     * Called after the alert in each branch, since clearing alertStarted first would silence
     * playIfConnected.
     */
    private fun resetState() {
        threatLevel = ThreatLevel.Unknown
        alertStarted = false
        activeSource?.removeObserver(dataObserver)
        activeSource = null
    }

    private val stateObserver = Observer<DeviceController.ConnectionStatus> { deviceState ->
        onStateChanged(deviceState)
    }

    /**
     * Connects the handler to the data emitted by the given data source.
     */
    private fun observeSource(
        source: LiveData<DeviceEvent>?
    ) {
        activeSource = source
        // Removing first keeps dataObserver from being registered twice on the same source.
        source?.removeObserver(dataObserver)
        source?.observeForever(dataObserver)
    }

    /**
     * Plays the alert if the device connection has started and alerts are enabled.
     */
    private fun playIfConnected(alert: AlertType) {
        if (alertStarted && isAlertEnabled()) {
            playAlert(alert)
        }
    }

    /**
     * Reacts to data changes.
     */
    private val dataObserver = Observer<DeviceEvent> { data ->
        when (data) {
            is DeviceEvent.TargetsDetected -> {
                val newThreatLevel = data.overallThreatLevel


                // An equal or lower level plays nothing but still replaces threatLevel below, so a
                // later rise alerts again.
                if (newThreatLevel.compareTo(threatLevel) > 0) {
                    when (newThreatLevel) {
                        is ThreatLevel.Normal -> playIfConnected(AlertType.NormalThreatAlert)
                        is ThreatLevel.High -> playIfConnected(AlertType.HighThreatAlert)
                        // Unknown is listed so the when covers every level without playing
                        // anything.
                        ThreatLevel.Unknown -> {}
                    }
                }
                threatLevel = newThreatLevel
            }

            is DeviceEvent.TargetsAllGone -> {
                // Calls playAlert directly instead of playIfConnected, so it depends on
                // isAudioEnabled rather than alertStarted or isAlertEnabled, and sounds only if
                // some threat level was recorded.
                if (isAudioEnabled() && threatLevel != ThreatLevel.Unknown) {
                    playAlert(AlertType.AllClearAlert)
                }
                threatLevel = ThreatLevel.Unknown
            }

            is DeviceEvent.IncidentDetectionEvent -> {
                if (data.value) {
                    playIfConnected(AlertType.IncidentAlert)
                    // Marking the level High makes a later TargetsAllGone play AllClearAlert, and
                    // a later TargetsDetected alert only if its level compares above High.
                    threatLevel = ThreatLevel.High
                }
            }

            else -> {}
        }
    }
}
