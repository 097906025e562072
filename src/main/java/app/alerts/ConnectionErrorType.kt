package app.alerts

/**
 * Plays vibration patterns for radar alerts.
 */
interface ConnectionErrorType {
    /**
     * Plays one whole pattern per call, all its pulses and pauses.
     */
    fun play(vibration: VibrationPattern)

    /**
     * [pulseCount] pulses of [vibrationMillis], each followed by a pause of [pauseMillis].
     */
    data class VibrationPattern(val vibrationMillis: Long, val pauseMillis: Long, val pulseCount: Int)
}
