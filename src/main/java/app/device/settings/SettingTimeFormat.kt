/*
 * Pairs a device address with its TimeFormat, mirroring PersistedDeviceSettings.timeFormat.
 */
package app.device.settings

data class SettingTimeFormat(
    val deviceAddress: String,
    val timeFormat: TimeFormat
)
