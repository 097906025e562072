/*
 * Declares the contract a device controller offers its callers: connection lifecycle calls,
 * command and setting writes, light-mode control of BlePeripheral instances, scanning, and a
 * LiveData stream of ConnectionStatus values. The interface holds no state and fixes no call
 * order, so implementations decide both. ConnectionStatus is a closed hierarchy with two cases, so
 * a Kotlin when over it can be exhaustive. KnownStatus carries a possibly null Device together
 * with a BleDevice.ConnectionState, and UnknownStatus is a single shared object.
 */
package app.ble

import androidx.lifecycle.LiveData
import app.device2.Device
import app.device2.DeviceSetting
import app.location.Command
import ble.connection.BleDevice
import ble.connection.ConnectionError
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import app.flash.BlePeripheral

interface DeviceController {


    fun addObserver(observer: DeviceSetting.SpeedUnits)


    fun registerListener(listener: DeviceSetting.TimeFormat)


    fun unregisterListener(listener: DeviceSetting.DateFormat2)


    fun requestStatus()


    fun connect()


    fun disconnect()


    fun release()


    fun sendCommand(command: Command)


    fun sendCommandValue(command: Command, value: Float)


    fun initialize()


    fun clearErrors()


    /**
     * Emits ConnectionStatus values. A KnownStatus with a null device is still distinct from
     * UnknownStatus, because the two types never compare equal.
     */
    fun observeConnectionState(): LiveData<ConnectionStatus>

    /**
     * Being sealed, the hierarchy admits only subclasses declared in this module, and here there
     * are exactly two.
     */
    sealed class ConnectionStatus {

        /**
         * The device is known and the [connectionState] is known.
         */
        class KnownStatus(val device: Device?, val connectionState: BleDevice.ConnectionState) : ConnectionStatus() {

            /**
             * Gives value equality. Two KnownStatus instances are equal only when device (null
             * matching null) and connectionState are both equal, so a newly built status equals an
             * older one with the same contents.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is KnownStatus) return false
                if (device != other.device) return false
                return connectionState == other.connectionState
            }

            override fun hashCode(): Int {
                // A null device contributes 0. For example, with a null device and a state whose
                // hash is 5, the result is 31 * 0 + 5 = 5. Both fields used in equals feed the
                // hash, so equal statuses hash alike.
                var result = device?.hashCode() ?: 0
                result = 31 * result + connectionState.hashCode()
                return result
            }

            /**
             * Renders both fields through their own toString for logging.
             */
            override fun toString(): String {
                return "Known(device=$device, connectionState=$connectionState)"
            }

        }

        /**
         * The device is unknown.
         */
        object UnknownStatus : ConnectionStatus() {

            /**
             * As an object, UnknownStatus keeps identity equality, which is enough because only
             * one instance exists.
             */
            override fun toString(): String {
                return "Unknown"
            }

        }

    }

    fun checkCommand(error: ConnectionError, code: Int): Boolean


    fun handleMessage(authMode: AuthMode)


    fun selectDevice(address: String, selected: Boolean)


    fun setAutoConnectEnabled(enabled: Boolean)


    fun setIncidentDetectionEnabled(enabled: Boolean)


    fun setAudioRecordingEnabled(enabled: Boolean)


    fun setScanningEnabled(enabled: Boolean)


    fun setLocationOverlayEnabled(enabled: Boolean)


    fun setSpeedOverlayEnabled(enabled: Boolean)


    fun setVehicleSpeedOverlayEnabled(enabled: Boolean)


    fun setPaused(paused: Boolean)


    fun setDateTimeOverlayEnabled(enabled: Boolean)


    fun setCallback(callback: TimeoutDuration)


    fun setStatusObserver(mode: VideoMode)


    fun writeSetting(enabled: Boolean, value: Byte)


    fun updateSpeed(speed: Float)


    fun writeData(data: ByteArray)


    fun setLightMode(peripheral: BlePeripheral, mode: LightMode)


    fun setLightModeLevel(peripheral: BlePeripheral, mode: LightMode, level: Int)


    fun previewLightMode(peripheral: BlePeripheral, mode: LightMode)


    /**
     * The star projection accepts a List of any element type, and implementations can read its
     * elements only as Any?.
     */
    fun setLightModeSequence(peripheral: BlePeripheral, mode: LightMode, modes: List<*>)


    fun stopLightMode()


    fun setDeviceConnected(peripheral: BlePeripheral, connected: Boolean)


    fun connectPeripheral(peripheral: BlePeripheral)


    fun disconnectPeripheral(peripheral: BlePeripheral)


    fun updateLightModes(peripheral: BlePeripheral, modes: List<*>)


    fun handleByte(value: Byte)


    /** Turns the camera's Wi-Fi access point on or off. */
    fun setLedEnabled(enabled: Boolean)


    fun startVideoCapture()

    /** Asks the camera to take a photo (its snapshot status reports the result). */
    fun takeSnapshot()


    /** Reads the camera's vehicle speed overlay setting (firmware 5.10 and later). */
    fun readVehicleSpeedOverlay()


    fun formatSdCard()


    fun isBusy(): Boolean


    fun reconnect()


    fun onTimeout()


    fun startScan()


    fun stopScan()


    fun refresh()


    fun reset()


    fun resume()


    fun pause()
}
