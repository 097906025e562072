/*
 * Logs the outcome of a Wi-Fi connection attempt as a success or failure event. The event carries
 * the shared device details and, when connectStartTime was set, the seconds spent connecting.
 * After each log only the start time is reset, and the DeviceInfo fields are left as they are.
 */
package app.analytics

import android.os.Bundle
import com.garmin.android.apps.variamobile.VariaMobileApp

class WifiConnectAnalytics
    private constructor() {

    private fun buildBundle(): Bundle {
        // try set device details in bundle
        val bundle = DeviceInfo.getInstance()?.toBundle() ?: Bundle()
        // set wifi connection details in bundle
        connectStartTime?.let { startTime ->
            val timeSpentConnecting = (System.currentTimeMillis() - startTime) / 1000
            // Seconds since connectStartTime, truncated by integer division and then narrowed to
            // Int.
            bundle.putInt("param_time_spent_connecting", timeSpentConnecting.toInt())
        }
        return bundle
    }

    private fun reset() {
        connectStartTime = null
    }

    var connectStartTime: Long? = null

    fun logFailure(exception: String) {
        val bundle  = buildBundle()
        // The caller passes the failure text directly, unlike PairingAnalytics, which stores the
        // error in a field.
        bundle.putString("param_exception_type", exception)
        VariaMobileApp.instance.analytics?.logEvent("analytics_event_wifi_connect_failed", bundle)
        reset()
    }

    fun logSuccess() {
        val bundle = buildBundle()
        VariaMobileApp.instance.analytics?.logEvent("analytics_event_wifi_connect_success", bundle)
        reset()
    }

    companion object {
        private var instance: WifiConnectAnalytics? = null

        fun getInstance(): WifiConnectAnalytics? {
            if (instance == null) {
                instance = WifiConnectAnalytics()
            }
            return instance
        }
    }
}
