/*
 * Timeout lengths paired with a byte code. Seconds are always thirty times the code, so code 3 is
 * 90 s and code 10 is 300 s.
 */
package app.ble

enum class TimeoutDuration(val code: Byte, val seconds: Int) {
    OneMinuteThirtySeconds(3.toByte(), 90),
    TwoMinutes(4.toByte(), 120),
    TwoMinutesThirtySeconds(5.toByte(), 150),
    ThreeMinutes(6.toByte(), 180),
    ThreeMinutesThirtySeconds(7.toByte(), 210),
    FourMinutes(8.toByte(), 240),
    FourMinutesThirtySeconds(9.toByte(), 270),
    FiveMinutes(10.toByte(), 300);

    companion object{
        fun fromCode(code: Byte): TimeoutDuration? {
            return TimeoutDuration.values().firstOrNull { it.code == code }
        }

        /**
         * Needs an exact match, so 100 or 60 returns null rather than the nearest duration.
         */
        fun fromSeconds(seconds: Int): TimeoutDuration? {
            return TimeoutDuration.values().firstOrNull { it.seconds == seconds }
        }
    }
}
