/*
 * Pairs a device address with its DateOrder, mirroring PersistedDeviceSettings.dateFormat.
 */
package app.device.settings

data class SettingDateFormat(
    val deviceAddress: String,
    val dateFormat: DateOrder
)
