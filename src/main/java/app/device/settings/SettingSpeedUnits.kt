/*
 * Pairs a device address with the DistanceUnit used for speedUnits.
 */
package app.device.settings

data class SettingSpeedUnits(
    val deviceAddress: String,
    val speedUnits: DistanceUnit
)
