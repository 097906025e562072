/*
 * Models each stage of radar pairing as the UI sees it: idle, scanning, no devices, devices found,
 * connecting, failed, stopped and disabled.
 */
package com.garmin.android.apps.variamobile.presentation.pairing

import app.pairing.injection.RadarDevice
import ble.connection.ConnectionError

sealed class PairingState {
    object Idle : PairingState()

    data class Scanning(
        val progress: Int,
        val discoveredDevices: Set<RadarDevice>
    ) : PairingState()

    object NoDevices : PairingState()

    data class DevicesFound(
        val radarDevices: List<RadarDevice>
    ) : PairingState() {
        /**
         * This is the device with the highest averageRssi. It is null for an empty list, and on a
         * tie maxByOrNull keeps the first device.
         */
        val closestDevice: RadarDevice?
            get() = radarDevices.maxByOrNull { radarDevice -> radarDevice.averageRssi }
    }

    data class DeviceConnecting(
        val progressPercent: Float
    ) : PairingState()

    data class DeviceConnectionFailed(
        val exceptionType: ConnectionError?
    ) : PairingState()

    object Stopped : PairingState()
    object Disabled : PairingState()
}
