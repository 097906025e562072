/*
 * Sends analytics events through the app's analytics object, each carrying the shared device
 * details from DeviceInfo plus event-specific parameters. One lazily created instance is handed
 * out by getInstance, and nothing is logged while the app's analytics is null.
 */
package app.analytics

import android.os.Bundle
import com.garmin.android.apps.variamobile.VariaMobileApp
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker
    private constructor() {

    private fun buildBundle(): Bundle {
        val deviceInfo = DeviceInfo.getInstance()
        // Falls back to an empty Bundle if DeviceInfo.getInstance returns null, so the event is
        // still sent without device fields.
        return deviceInfo?.toBundle() ?: Bundle()
    }

    fun logEventWithCause(eventTag: String, cause: String) {
        val bundle = buildBundle()
        bundle.putString("param_cause", cause)

        VariaMobileApp.instance.analytics?.logEvent(eventTag, bundle)
    }

    fun logEvent(eventTag: String) {
        val bundle = buildBundle()
        VariaMobileApp.instance.analytics?.logEvent(eventTag, bundle)
    }

    fun logScreenView(screenTag: String, screenClass: String){
        val bundle = buildBundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenTag)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        VariaMobileApp.instance.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        private var instance: AnalyticsTracker? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): AnalyticsTracker? {
            if (instance == null) {
                instance = AnalyticsTracker()
            }
            return instance
        }
    }
}
