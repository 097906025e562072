/*
 * One device's recording and overlay settings, keyed by deviceAddress; each field has a matching
 * single-field Setting class.
 */
package app.device.settings

/**
 * All properties are val, so changing a value means copy().
 */
data class PersistedDeviceSettings(
    val deviceAddress: String,
    val videoQuality: Byte,
    val savedVideoLengthSeconds: Int,
    val recordingMode: Byte,
    val audioRecordingEnabled: Boolean,
    val incidentDetectionEnabled: Boolean,
    val locationOverlayEnabled: Boolean,
    val speedOverlayEnabled: Boolean,
    val vehicleSpeedOverlayEnabled: Boolean,
    val hasAlternativeGPSSource: Boolean,
    val speedUnits: DistanceUnit,
    val dateTimeOverlayEnabled: Boolean,
    val dateFormat: DateOrder,
    val timeFormat: TimeFormat
)
