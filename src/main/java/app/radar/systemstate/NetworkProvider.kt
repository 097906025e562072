package app.radar.systemstate

import androidx.lifecycle.LiveData
import app.device2.UpdateResult

/**
 * Internet availability, the Wi-Fi switch and Wi-Fi scans.
 */
interface NetworkProvider {
    fun getInternetState(): LiveData<InternetConnectionState>
    /**
     * Suspends while the scan runs. Names come back as a set, so duplicates appear once.
     */
    suspend fun getNearbyWifiNetworks(): UpdateResult<Set<String>>
    fun getWifiStateUpdates(): LiveData<WifiState>
    fun enableWifi(): Boolean

    /** A Wi-Fi scan failed outside the throttling window. */
    class ScanFailureReason : Exception("Wi-Fi scan failed")
}
