/*
 * Carries one device's dateTimeOverlayEnabled flag alone, keyed by device address.
 */
package app.device.settings

data class SettingDateTimeOverlayEnabled(
    val deviceAddress: String,
    val dateTimeOverlayEnabled: Boolean
)
