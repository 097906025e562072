/*
 * Pairs a device address with videoQuality, kept as a raw Byte.
 */
package app.device.settings

data class SettingVideoQuality(
    val deviceAddress: String,
    val videoQuality: Byte
)
