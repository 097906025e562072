/*
 * Immutable event carrying a peripheral together with its list of rotation light modes.
 */
package app.device.handlers

import app.flash.BlePeripheral

data class RotationModes(
        val peripheral: BlePeripheral,
        val rotations: List<com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode>) : DeviceEvent()
