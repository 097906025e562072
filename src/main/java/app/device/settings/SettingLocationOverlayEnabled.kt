/*
 * Carries only the locationOverlayEnabled flag for the device at deviceAddress.
 */
package app.device.settings

data class SettingLocationOverlayEnabled(
    val deviceAddress: String,
    val locationOverlayEnabled: Boolean
)
