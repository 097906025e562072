package com.garmin.android.apps.variamobile.presentation.radar

/**
 * Connection state of the radar device as shown by the UI.
 */
sealed class DeviceState(val device: UiDevice?) {

    /** No known connection status for the device. */
    object Idle : DeviceState(null)

    /** The device is connecting. */
    class Connecting(device: UiDevice?, val progressPercent: Int) : DeviceState(device) {
        /**
         * Toggled by hand because these are plain classes; equality is by identity, not by fields.
         */
        override fun toString() =
            "Connecting(device=$device, progressPercent=$progressPercent)"
    }

    /**
     * The device is disconnected. [bluetoothOff] tells whether Bluetooth was not enabled at that time.
     */
    class Disconnected(device: UiDevice?, val isBluetoothOff: Boolean) : DeviceState(device) {
        override fun toString(): String {
            return "Disconnected(device=$device, bluetoothOff=$isBluetoothOff)"
        }
    }

    /** The connection stopped with the error [name]. */
    class Error(device: UiDevice?, private val name: String) : DeviceState(device) {
        override fun toString() = "Error(device=$device, name='$name')"

        /**
         * Maps a device error code to a named error, for example 3 gives TEMPERATURE_ERROR and 254
         * gives NO_DATA.
         */
        companion object ErrorFactory {
            fun fromErrorCode(device: UiDevice?, errorCode: Int): Error =
                when (errorCode) {
                    1 -> Error(device, "RADAR_SATURATED")
                    2 -> Error(device, "PROCESSING_ERROR")
                    3 -> Error(device, "TEMPERATURE_ERROR")
                    4 -> Error(device, "HARDWARE_FAULT")
                    254 -> Error(device, "NO_DATA")
                    255 -> Error(device, "UNKNOWN")
                    else -> Error(device, "INVALID")
                }

        }
    }

    /** The device is connected and operational. */
    class Connected(device: UiDevice?) : DeviceState(device) {
        /**
         * The label says deviceModel, but the whole device is printed.
         */
        override fun toString() = "Operational(deviceModel=$device)"
    }
}
