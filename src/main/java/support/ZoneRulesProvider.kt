package support

import java.time.Instant
import java.util.TimeZone

/** The daylight-saving rules of a time zone. */
object ZoneRulesProvider {
    @JvmStatic
    fun rulesFor(timeZone: TimeZone): Rules = Rules(timeZone)

    class Rules(private val timeZone: TimeZone) {
        /** The next transition after [timeMillis], in ms; [timeMillis] itself when there is none. */
        fun x(timeMillis: Long): Long =
            timeZone.toZoneId().rules.nextTransition(Instant.ofEpochMilli(timeMillis))
                ?.instant?.toEpochMilli() ?: timeMillis
    }
}
