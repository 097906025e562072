package reporting

import org.slf4j.LoggerFactory

/** Where BleAnalytics hands each device operation event; it is given no event data and records that one was reported. */
object AnalyticsReporter {
    private val logger = LoggerFactory.getLogger("PAIR-OMT#AnalyticsReporter")

    @JvmStatic
    fun report() {
        // Only logs; the event itself is not stored or sent from here.
        logger.debug("Device operation event reported")
    }
}
