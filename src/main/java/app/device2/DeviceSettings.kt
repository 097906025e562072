package app.device2

/**
 * All camera settings of one device.
 */
data class DeviceSettings(
    val deviceAddress: String,
    val videoQuality: DeviceSetting.VideoQuality,
    val savedVideoLength: DeviceSetting.SavedVideoLength,
    val recordingMode: DeviceSetting.RecordingMode,
    val audioRecording: DeviceSetting.AudioRecording,
    val incidentDetection: DeviceSetting.IncidentDetection,
    val locationOverlay: DeviceSetting.LocationOverlay,
    val speedOverlay: DeviceSetting.SpeedOverlay,
    val vehicleSpeedOverlay: DeviceSetting.VehicleSpeedOverlay,
    val alternativeGpsSource: DeviceSetting.AlternativeGpsSource,
    val speedUnits: DeviceSetting.SpeedUnits,
    val dateTimeOverlay: DeviceSetting.DateTimeOverlay,
    val dateFormat: DeviceSetting.DateFormat2,
    val timeFormat: DeviceSetting.TimeFormat,
)
