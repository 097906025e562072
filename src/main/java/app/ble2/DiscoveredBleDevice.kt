/*
 * Tracks a BLE device found during scanning, keeping a sliding window of its most recent RSSI
 * readings and the time it was last seen. The readings feed an average, a latest value and a
 * signal quality from 0 to 1 scaled between the weakest and strongest bounds.
 */
package app.ble2

import android.util.Log
import java.util.ArrayList
import kotlin.math.abs

// Reads and writes of rssiList are synchronized on the list
class DiscoveredBleDevice(
    val macAddress: String,
    val friendlyName: String,
    private val maxRssiCount: Int = 10,
    private val weakestRssi: Int = - 100,
    private val strongestRssi: Int = - 40
) {
    /**
     * Ordered oldest first and holding at most maxRssiCount values.
     */
    private val rssiList: ArrayList<Int> = ArrayList()

    fun addRssi(rssi: Int?) {
        if(rssi==null) {
            Log.e("DiscoveredBleDevice", "Discovery process Rssi for device $this is null")
            return
        }
        synchronized(rssiList) {
            // delete oldest RSSI observation to make room for new one
            if (rssiList.size >= maxRssiCount) rssiList.removeAt(0)

            rssiList.add(rssi)
        }
        lastSeenTime = System.currentTimeMillis()
        Log.d("DiscoveredBleDevice", "addRssi $rssi for device $this")
    }

    /**
     * An empty list gives NaN, because Kotlin's average of no elements is NaN.
     */
    fun getAverageRssi(): Float =
        synchronized(rssiList) { rssiList.average().toFloat() }

    /**
     * Returns 0 when no reading has been stored yet.
     */
    fun getLatestRssi(): Int =
        synchronized(rssiList) { rssiList.lastOrNull() ?: 0 }

    fun getSignalQuality(): Float {
        val diff = strongestRssi - weakestRssi
        val dBm = getLatestRssi() - weakestRssi
        // With the default bounds, a latest reading of -70 gives 30/60 = 0.5, and -30 gives 70/60,
        // which is capped to 1.
        return (abs(dBm).toFloat() / abs(diff)).coerceAtMost(1f)
    }

    var lastSeenTime: Long = 0

    override fun toString(): String {
        return synchronized(rssiList) { "DiscoveredBleDevice(macAddress = ${macAddress}, friendlyName = ${friendlyName}, maxRssiCount=${maxRssiCount}, weakestRssi=${weakestRssi}, strongestRssi=$strongestRssi, rssiList=$rssiList)" }
    }

    companion object
}
