/*
 * Carries one device's hasAlternativeGPSSource flag, matching the PersistedDeviceSettings field.
 */
package app.device.settings

data class SettingHasAlternativeGPSSource(
    val deviceAddress: String,
    val hasAlternativeGPSSource: Boolean
)
