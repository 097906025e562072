/*
 * Carries only the vehicleSpeedOverlayEnabled flag for one device address.
 */
package app.device.settings

data class SettingVehicleSpeedOverlayEnabled(
    val deviceAddress: String,
    val vehicleSpeedOverlayEnabled: Boolean
)
