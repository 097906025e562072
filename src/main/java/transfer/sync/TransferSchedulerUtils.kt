package transfer.sync

import java.util.Calendar
import java.util.TimeZone
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class TransferSchedulerUtils {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("CFT#TransferScheduler")

        // true within the first 600 s of the day or when 300 s more would pass midnight
        fun isOutsideDailyWindow(timeMillis: Long): Boolean {
            // Seconds 0 to 600 count as outside, and so do seconds after 86100, where 300 s more
            // would exceed 86400.
            val normalizedSeconds = secondsOfDay(timeMillis)
            if (normalizedSeconds <= 600L) {
                return true
            }
            val deadlineForSequentialProcessing = normalizedSeconds + 300L
            return deadlineForSequentialProcessing > 86400L
        }

        /** Seconds are zero-based (0 is midnight, 86399 is last second of the day) */
        fun secondsOfDay(timeMillis: Long): Long {
            val tz: TimeZone = Calendar.getInstance().timeZone
            // The zone offset at that instant is added, so the result is local time of day,
            // including daylight saving.
            val s: Long = (timeMillis + tz.getOffset(timeMillis)) / 1000
            return s % 86400L
        }
    }
}
