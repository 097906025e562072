package ble.scan

import androidx.lifecycle.LiveData
import app.di.Event

/**
 * Finds DNS-SD services of one type on the joined network and resolves them to an address.
 */
interface ServiceDiscoverer {
    /**
     * serviceType is a DNS-SD type such as "_http._tcp."; each call returns its own event stream.
     */
    fun startDiscovery(serviceType: String): LiveData<Event<DiscoveryEvent>>
    fun stopDiscovery()
    fun retryResolve(serviceName: String)
}
