package com.garmin.android.lib.garminmobileanalytics

import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the logger shared by the OMT analytics classes.
 */
abstract class OmtAnalytics {
    /**
     * Only logger is used by the other analytics classes; it carries the "OMT#OmtAnalyticsWorker"
     * tag.
     */
    companion object {
        private var sharedRef = AtomicReference<Any?>(null)
        @JvmField
        val logger = LoggerFactory.getLogger("OMT#OmtAnalyticsWorker")
    }
}
