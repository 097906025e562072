package app.analytics2

import android.bluetooth.BluetoothAdapter
import android.text.TextUtils
import app.analytics.model.ErrorInfo
import app.analytics.model.UnitInfo
import com.garmin.android.lib.garminmobileanalytics.AuthMethod
import com.garmin.android.lib.garminmobileanalytics.DeviceOperation
import com.garmin.android.lib.garminmobileanalytics.OperationResult
import connectivity.ConnectivityConfig
import reporting.AnalyticsReporter
import org.slf4j.LoggerFactory

object BleAnalytics {
    private val logger = LoggerFactory.getLogger("PAIR-OMT#Analytics")

    /**
     * Determine the bond type of the device with the given MAC address
     * @param macAddress  MAC address of the device we are connected/connecting to
     * @param adapter     The Bluetooth adapter that is active
     * @return            The bond type
     */
    @JvmStatic
    fun getBondType(macAddress: String, adapter: BluetoothAdapter?): AuthMethod {
        // With no adapter, or no permission to read bonds, bonding cannot be judged and the event
        // records no auth method.
        if (adapter == null) return AuthMethod.NONE
        val bondedDevices = try {
            adapter.bondedDevices
        } catch (e: SecurityException) {
            logger.warn("Unable to determine if device bonded")
            return AuthMethod.NONE
        }
        // A readable but empty bond set means the device is not bonded, so it counts as plain
        // authentication rather than unknown.
        if (bondedDevices.isNullOrEmpty()) return AuthMethod.AUTH
        // Devices with an empty address are skipped; only an exact MAC match counts as bonded.
        bondedDevices.forEach { bondedDevice ->
            if (!TextUtils.isEmpty(bondedDevice.address)
                && bondedDevice.address == macAddress
            ) return AuthMethod.BONDING
        }
        return AuthMethod.AUTH
    }

    /**
     * Logs a device operation analytics event
     * @param eventType  the DeviceOperation to attach to the event
     * @param resultType the result of the operation
     * @param bleType the AuthMethod of the event
     * @param unitInfo  a UnitInfo object to attach to the event
     * @param time the time the operation took
     * @param errorInfo an optional ErrorInfo object to attach to the event
     */
    @JvmStatic
    fun logAnalyticsEvent(
        eventType: DeviceOperation,
        resultType: OperationResult,
        bleType: AuthMethod,
        unitInfo: UnitInfo,
        time: Long?,
        errorInfo: ErrorInfo?
    ) {
        // None of the parameters reach the report call; the event data passed in is currently
        // dropped here.
        AnalyticsReporter.report()
    }

    open class NoOpListener : ConnectivityConfig {
    }
}
