/*
 * Turns each connection event into a broadcast. It fills a Bundle with the device's profile, MAC
 * address and unit id, or the MAC address and failure code name on failure. It then hands the
 * Bundle and an action string to AuthBroadcaster.send, tagged "LegacyConnectionCallback". One
 * shared instance is created lazily, and it keeps the Context from the first getInstance call.
 */
package device.connection

import android.content.Context
import android.os.Bundle
import realtime.support.AuthBroadcaster as DeviceBroadcasts

/**
 * The legacy [ConnectionCallback] implementation that broadcasts updates.
 */
class LegacyConnectionCallbackImpl private constructor(private val context: Context): ConnectionCallback {

    companion object {

        /**
         * Holds the single instance. It is read and written only inside the synchronized block in
         * getInstance.
         */
        private var instance: LegacyConnectionCallbackImpl? = null

        fun getInstance(context: Context): LegacyConnectionCallbackImpl {
            // Locking on the class object lets concurrent first callers create one instance only.
            // Contexts passed in later calls are ignored.
            synchronized(LegacyConnectionCallbackImpl::class) {
                if (instance == null) {
                    instance = LegacyConnectionCallbackImpl(context)
                }
                // The null check and the assignment just above, both inside the lock, mean the
                // value is non-null here.
                return instance!!
            }
        }
    }

    override fun onConnected(details: ConnectedEvent) {
        val bundle = Bundle()
        bundle.putParcelable("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_PROFILE", details.profile)
        bundle.putString("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", details.profile.macAddress)
        bundle.putLong("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_UNIT_ID", details.profile.unitId)
        DeviceBroadcasts.send("com.garmin.android.gdi.ACTION_DEVICE_HANDSHAKE_COMPLETED", bundle, "LegacyConnectionCallback", context)
    }

    override fun onDisconnected(details: DisconnectionEvent) {
        val bundle = Bundle()
        bundle.putParcelable("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_PROFILE", details.profile)
        bundle.putString("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", details.profile.macAddress)
        bundle.putLong("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_UNIT_ID", details.profile.unitId)
        // Only disconnects carry the GATT status; the event's duration is not added to the bundle.
        bundle.putInt("com.garmin.android.gdi.EXTRA_GATT_STATUS_VALUE", details.gattStatus)
        DeviceBroadcasts.send("com.garmin.android.gdi.ACTION_DEVICE_DISCONNECTED", bundle, "LegacyConnectionCallback", context)
    }

    override fun onConnectionFailed(details: ConnectionFailureEvent) {
        val bundle = Bundle()
        bundle.putString("com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", details.macAddress)
        // The failure code travels by its enum constant name, not by ordinal.
        bundle.putString("com.garmin.android.gdi.EXTRA_FAILURE_CODE", details.failureCode.name)
        // Timeout is checked first, so a code that is both a timeout and a bad Bluetooth state
        // gets the timeout action. A code that is neither falls to the generic failure action.
        val action = when {
            details.isTimeout ->
                "com.garmin.android.gdi.ACTION_DEVICE_CONNECTING_TIMEOUT"
            details.isBadBluetoothState ->
                "com.garmin.android.gdi.ACTION_BAD_BLUETOOTH_LE_STATE"
            else ->
                "com.garmin.android.gdi.ACTION_DEVICE_CONNECTING_FAILURE"
        }
        DeviceBroadcasts.send(action, bundle, "LegacyConnectionCallback", context)
    }
}
