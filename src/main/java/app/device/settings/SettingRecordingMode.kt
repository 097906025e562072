/*
 * Pairs a device address with recordingMode, kept as a raw Byte.
 */
package app.device.settings

data class SettingRecordingMode(
    val deviceAddress: String,
    val recordingMode: Byte
)
