package app.device.handlers

import app.flash.BlePeripheral

/**
 * Data class equality compares the rotations list element by element, together with the
 * peripheral.
 */
data class RotationModes(
        val peripheral: BlePeripheral,
        val rotations: ArrayList<Any>) : DeviceEvent()
