/*
 * Collects details of one pairing attempt and logs them as a single failure or success event.
 * Callers set the public fields and the device setters during the attempt, then call logFailure or
 * logSuccess. Either call builds the Bundle, logs it, and then resets every field, including the
 * shared DeviceInfo, so the next attempt starts empty.
 */
package app.analytics

import android.os.Bundle
import app.device2.Device
import com.garmin.android.apps.variamobile.VariaMobileApp
import ble.connection.ConnectionError

class PairingAnalytics
    private constructor() {

    private fun buildBundle(): Bundle {
        // try set device details in bundle
        val bundle = DeviceInfo.getInstance()?.toBundle() ?: Bundle()
        // set general pairing details in bundle
        rssi?.let { bundle.putInt("param_rssi", it) }
        pairStartTime?.let { startTime ->
            val timeSpentPairing = (System.currentTimeMillis() - startTime) / 1000
            bundle.putInt("param_time_spent_pairing", timeSpentPairing.toInt())
        }
        eventSource?.let { bundle.putString("param_event_source", it) }
        return bundle
    }

    private fun reset() {
        rssi = null
        pairStartTime = null
        eventSource = null
        exceptionType = null

        // Clearing the shared DeviceInfo also drops device fields from events that
        // AnalyticsTracker and WifiConnectAnalytics log later, until the fields are set again.
        DeviceInfo.getInstance()?.clear()
    }

    var eventSource: String? = null
    var rssi: Int? = null
    var pairStartTime: Long? = null
    var exceptionType: ConnectionError? = null

    fun logFailure() {
        val bundle  = buildBundle()
        // This local shadows the property, and only the error's name is sent.
        val exceptionType  = exceptionType?.name
        if (exceptionType != null) {
            bundle.putString("param_exception_type", exceptionType)
        }
        VariaMobileApp.instance.analytics?.logEvent("analytics_event_pair_failed", bundle)
        // Reset runs after logging, so the Bundle has already captured this attempt's values.
        reset()
    }

    fun logSuccess() {
        val bundle = buildBundle()
        VariaMobileApp.instance.analytics?.logEvent("analytics_event_pair_successful", bundle)
        reset()
    }

    fun setDeviceType(deviceType: Device.DeviceModel?) {
        DeviceInfo.getInstance()?.deviceType = deviceType
    }

    fun setDeviceName(deviceName: String?) {
        DeviceInfo.getInstance()?.deviceName = deviceName
    }

    companion object {
        private var instance: PairingAnalytics? = null

        fun getInstance(): PairingAnalytics? {
            if (instance == null) {
                instance = PairingAnalytics()
            }
            return instance
        }
    }
}
