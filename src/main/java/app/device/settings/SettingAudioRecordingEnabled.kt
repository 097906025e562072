/*
 * Pairs a device address with only its audioRecordingEnabled flag from PersistedDeviceSettings.
 */
package app.device.settings

data class SettingAudioRecordingEnabled(
    val deviceAddress: String,
    val audioRecordingEnabled: Boolean
)
