/*
 * Finds DNS-SD services with the platform NsdManager. startDiscovery takes a multicast lock and
 * starts discovery, each found service is resolved, and its host and port are posted as
 * ServiceDiscovered on one shared LiveData. Callbacks post with postValue, while start writes
 * value directly. Failed resolves are kept in services so retryResolve can try them again. running
 * guards against starting or stopping twice, and the platform callbacks update it when discovery
 * stops or fails.
 */
package ble.scan

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.Event
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class NsdServiceDiscoverer(
    private val appContext: Context,
): ServiceDiscoverer {
    private val events = MutableLiveData<Event<DiscoveryEvent>>()
    /**
     * The system service is looked up on first use rather than at construction.
     */
    private val nsdManager by lazy { appContext.getSystemService(Context.NSD_SERVICE) as NsdManager }
    private val running = AtomicBoolean(false)
    /**
     * A new lock is created on each start. It is held while discovery runs so the device keeps
     * receiving the multicast packets that mDNS depends on.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    private val services = ConcurrentHashMap<String, NsdServiceInfo>()
    private val discoveryListener = object : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(serviceType: String?) {
            Log.d(TAG, "onDiscoveryStarted() called with: serviceType = $serviceType")
        }

        override fun onDiscoveryStopped(serviceType: String?) {
            Log.d(TAG, "onDiscoveryStopped() called with: serviceType = $serviceType")
            // A completed stop clears running and is still reported as DiscoveryStopError, so
            // observers get that error event even after a normal stop.
            running.set(false)
            events.postValue(Event(DiscoveryEvent.DiscoveryError.DiscoveryStopError(serviceType = serviceType ?: "")))
        }

        override fun onServiceFound(serviceInfo: NsdServiceInfo?) {
            Log.d(TAG, "onServiceFound() called with: serviceInfo = $serviceInfo")
            resolveService(serviceInfo)
        }

        override fun onServiceLost(serviceInfo: NsdServiceInfo?) {
            Log.d(TAG, "onServiceLost() called with: serviceInfo = $serviceInfo")
            serviceInfo?.let { events.postValue(Event(DiscoveryEvent.ServiceLost(serviceName = it.serviceName))) }
        }

        override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
            Log.d(TAG, "onStartDiscoveryFailed() called with: serviceType = $serviceType, errorCode = $errorCode")
            running.set(false)
            events.postValue(Event(DiscoveryEvent.DiscoveryError.DiscoveryFailed))
        }

        override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
            Log.d(TAG, "onStopDiscoveryFailed() called with: serviceType = $serviceType, errorCode = $errorCode")
            // The stop failed, so discovery counts as running again and stopDiscovery can be
            // called once more.
            running.set(true)
            events.postValue(Event(DiscoveryEvent.DiscoveryError.DiscoveryStopError(serviceType = serviceType ?: "")))
        }
    }

    override fun stopDiscovery() {
        if (running.getAndSet(false)) {
            Log.d(TAG, "stop: Stopping NSD")
            services.clear()
            nsdManager.stopServiceDiscovery(discoveryListener)
            // takeIf skips releasing a lock that is not held, which would otherwise throw.
            multicastLock?.takeIf { it.isHeld }?.release()
        }
    }

    override fun startDiscovery(serviceType: String): LiveData<Event<DiscoveryEvent>> {
        if (!running.getAndSet(true)) {
            Log.d(TAG, "start: Starting NSD with serviceType = $serviceType")
            events.value = Event(DiscoveryEvent.DiscoveryStarted)
            // Old retry entries are dropped, so retryResolve only sees failures from this run.
            services.clear()
            val wifi = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            multicastLock = wifi.createMulticastLock(TAG).apply {
                // The lock is reference counted, so each acquire needs its own release. The single
                // acquire here pairs with the single release in stopDiscovery.
                setReferenceCounted(true)
            }
            multicastLock?.acquire()
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
        }

        return events
    }

    override fun retryResolve(serviceName: String) {
        // The entry is removed before resolving, and if the resolve fails again, onResolveFailed
        // stores it again. An unknown name gives null, which resolveService only logs.
        val serviceInfo = services.remove(serviceName)
        Log.d(TAG, "retryDiscovery: retrying service resolving for $serviceName")
        resolveService(serviceInfo)
    }

    private fun resolveService(serviceInfo: NsdServiceInfo?) {
        if (serviceInfo == null) {
            Log.w(TAG, "resolveService cannot be performed, serviceInfo is null")
            return
        }
        nsdManager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                Log.d(TAG, "onResolveFailed() called with: serviceInfo = $serviceInfo, errorCode = $errorCode")
                serviceInfo?.let {
                    // Failed services are keyed by serviceName, so a later failure for the same
                    // name replaces the earlier entry.
                    services[it.serviceName] = it
                    events.postValue(Event(DiscoveryEvent.DiscoveryError.ServiceDiscoveryError(serviceName = it.serviceName)))
                }
            }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                Log.d(TAG, "onServiceResolved() called with: serviceInfo = $serviceInfo")
                serviceInfo?.let { info ->
                    events.postValue(Event(DiscoveryEvent.ServiceDiscovered(networkService = info.toNetworkService())))
                }
            }
        })
    }

    private fun NsdServiceInfo.toNetworkService(): NetworkService =
        NetworkService(
            name = serviceName,
            type = serviceType,
            ipAddress = host?.hostAddress ?: "",
            portNumber = port
        )

    companion object {
        private const val TAG = "NativeNetworkServiceDiscoverer"
    }
}
