package app.device2

import app.ble.AuthMode
import app.ble.TimeoutDuration
import app.ble.VideoMode

/**
 * One camera setting, as read from or written to the device.
 */
sealed class DeviceSetting {
    data class VideoQuality(val config: VideoMode) : DeviceSetting()
    data class SavedVideoLength(val config: TimeoutDuration) : DeviceSetting()
    data class RecordingMode(val config: AuthMode) : DeviceSetting()
    data class AudioRecording(val enabled: Boolean) : DeviceSetting()
    data class IncidentDetection(val enabled: Boolean) : DeviceSetting()
    data class LocationOverlay(val enabled: Boolean) : DeviceSetting()
    data class SpeedOverlay(val enabled: Boolean) : DeviceSetting()
    data class VehicleSpeedOverlay(val enabled: Boolean) : DeviceSetting()
    data class DateTimeOverlay(val enabled: Boolean) : DeviceSetting()
    data class AlternativeGpsSource(val exists: Boolean) : DeviceSetting()

    /**
     * Each unit is a singleton object, so a when over SpeedUnits is exhaustive without an else.
     */
    sealed class SpeedUnits : DeviceSetting() {
        object Metric : SpeedUnits()
        object Imperial : SpeedUnits()
    }

    /**
     * Each date order is an object carrying no data; compare by identity or is.
     */
    sealed class DateFormat2 : DeviceSetting() {
        object DayMonthYear : DateFormat2()
        object MonthDayYear : DateFormat2()
        object YearMonthDay : DateFormat2()
    }

    /**
     * Hour12 and Hour24 are the only choices, so a when over TimeFormat needs no else.
     */
    sealed class TimeFormat : DeviceSetting() {
        object Hour12 : TimeFormat()
        object Hour24 : TimeFormat()
    }
}
