package com.garmin.android.lib.garminmobileanalytics

import uj.c_2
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
        val logger = c_2.i("OMT#OmtAnalyticsWorker")
    }
}
