package com.garmin.android.lib.garminmobileanalytics.logging

import com.garmin.android.lib.garminmobileanalytics.OmtAnalytics

/** The analytics workers' log lines, written to the shared OMT analytics logger. */
object AnalyticsLog {
    /**
     * Trace level, below debug.
     */
    @JvmStatic
    fun logVerbose(message: String) = OmtAnalytics.logger.trace(message)

    /**
     * JvmStatic lets Java callers use AnalyticsLog.logDebug without going through INSTANCE.
     */
    @JvmStatic
    fun logDebug(message: String) = OmtAnalytics.logger.debug(message)

    @JvmStatic
    fun logWarning(message: String) = OmtAnalytics.logger.warn(message)

    @JvmStatic
    fun logError(message: String, error: Throwable) = OmtAnalytics.logger.error(message, error)
}
