package app.feedback

import app.ui.dayDifference
import java.util.concurrent.TimeUnit

/** A point in time as seconds since the epoch, as the settings store it. */
@JvmInline
value class UnixTime(val epochSeconds: Long) {
    /** Calendar days between this time and [otherEpochSeconds]. */
    fun dayDifference(otherEpochSeconds: Long): Int =
        TimeUnit.SECONDS.toMillis(epochSeconds).dayDifference(TimeUnit.SECONDS.toMillis(otherEpochSeconds))
}
