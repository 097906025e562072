/*
 * Turns pairing callbacks into analytics events. A successful connection caches a DeviceType per
 * MAC address and reports a handshake success. Later disconnection and failure callbacks look up
 * that cache and report only for addresses it holds. Every event goes through report, which
 * resolves an authentication method, builds a UnitInfo and hands both to BleAnalytics. The two
 * constructor flags drop events: skipNoneType suppresses devices that would report NONE, and
 * ignoreAborts suppresses timed-out handshakes.
 */
package analytics

import android.bluetooth.BluetoothAdapter
import app.analytics.model.ErrorInfo
import app.analytics.model.UnitInfo
import app.analytics2.BleAnalytics
import app.device.pairing.PairingCallback
import com.garmin.android.lib.garminmobileanalytics.AuthMethod
import com.garmin.android.lib.garminmobileanalytics.DeviceOperation
import com.garmin.android.lib.garminmobileanalytics.OperationResult
import device.connection.ConnectedEvent
import device.connection.ConnectionFailureEvent
import device.connection.DisconnectionEvent
import deviceinfo.DeviceType
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports device connection, disconnection and handshake failure events to mobile analytics.
 */
class ConnectivityAnalytics(val skipNoneType: Boolean, val ignoreAborts: Boolean) :
    PairingCallback {

    /**
     * Filled by onConnected and read by the other callbacks; a reconnect from the same address
     * overwrites its entry.
     */
    private val connectedDevices = ConcurrentHashMap<String, DeviceType>()

    private fun report(
        deviceType: DeviceType,
        operation: DeviceOperation,
        result: OperationResult,
        error: ErrorInfo? = null,
        duration: Long? = null
    ) {
        // When there is no default Bluetooth adapter, no event is sent at all.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        // The trailing elvis applies to the whole (parenthesised) chain, so any null branch skips reporting. Type
        // 1 uses the bond state, which may itself be null. Type 2 on a dual connection is skipped.
        // Other devices report NONE unless skipNoneType is set.
        val authType = (if (1 == deviceType.type) {
            BleAnalytics.getBondType(deviceType.macAddress, adapter)
        } else if (2 == deviceType.type && deviceType.isDualBluetoothConnection) {
            null
        } else if (skipNoneType) {
            null
        } else {
            AuthMethod.NONE
        }) ?: return

        // Product number and software version are passed as strings.
        val unitType = UnitInfo(deviceType.unitId, deviceType.deviceFullName, deviceType.productNumber.toString(), deviceType.softwareVersion.toString())

        logger.debug("Sending Connectivity Analytics for event : $operation with resultType: $result for macAddress: ${deviceType.macAddress}, error: ${error?.errorType}")

        BleAnalytics.logAnalyticsEvent(
            operation,
            result,
            authType,
            unitType,
            duration,
            error
        )
    }

    override fun onConnected(details: ConnectedEvent) {
        val deviceType = DeviceType(details.profile)
        // Caching here is what lets onDisconnected and onConnectionFailed report later for this
        // address.
        connectedDevices[details.profile.macAddress] = deviceType
        report(deviceType, DeviceOperation.GARMIN_DEVICE_HANDSHAKE, OperationResult.SUCCESS)
    }

    override fun onDisconnected(details: DisconnectionEvent) {
        connectedDevices[details.profile.macAddress]?.also {
            // Only disconnect events carry a duration, taken from the event; an address never seen
            // connected is skipped.
            report(it, DeviceOperation.GARMIN_DEVICE_DISCONNECT, OperationResult.SUCCESS, duration = details.duration)
        } ?: return
    }

    override fun onConnectionFailed(details: ConnectionFailureEvent) {
        val deviceType = connectedDevices[details.macAddress] ?: return
        // A timeout is reported as ABORT, or dropped entirely when ignoreAborts is set; any other
        // failure is reported as FAILURE.
        val state = if (details.isTimeout) {
            if (ignoreAborts) return
            OperationResult.ABORT
        } else {
            OperationResult.FAILURE
        }
        // The failure code name fills both leading ErrorInfo fields, and the remaining two are
        // empty.
        val error = ErrorInfo(details.failureCode.name,details.failureCode.name,"","")
        report(deviceType, DeviceOperation.GARMIN_DEVICE_HANDSHAKE, state, error)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("PAIR-OMT#ConnectivityAnalytics")
    }
}
