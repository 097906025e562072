/*
 * Carries only the speedOverlayEnabled flag for one device address.
 */
package app.device.settings

data class SettingSpeedOverlayEnabled(
    val deviceAddress: String,
    val speedOverlayEnabled: Boolean
)
