package app.discovery

import androidx.lifecycle.LiveData
import app.di.Event

/**
 * Finds the camera's network service on the joined Wi-Fi network.
 */
interface DiscoveryManager {
    /**
     * Pair each start with stopDiscovery to end the search that the returned events report on.
     */
    fun startDiscovery(): LiveData<Event<DiscoveryEvent>>
    fun stopDiscovery()
}
