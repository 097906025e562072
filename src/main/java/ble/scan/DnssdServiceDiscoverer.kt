/*
 * Finds DNS-SD services through the DNSSD library in three chained asynchronous steps: a browse
 * reports each service found, a resolve of that service gives its host name and port, and an A
 * record query on that host gives its IPv4 address, which is posted as ServiceDiscovered.
 * Callbacks from every step write to one shared events LiveData, which startDiscovery returns. A
 * resolve or query failure saves the service's arguments in services so retryResolve can run the
 * chain again for that name. running stops startDiscovery and stopDiscovery from acting twice.
 */
package ble.scan

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.Event
import com.github.druk.dnssd.BrowseListener
import com.github.druk.dnssd.DNSSD
import com.github.druk.dnssd.DNSSDService
import com.github.druk.dnssd.QueryListener
import com.github.druk.dnssd.ResolveListener
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class DnssdServiceDiscoverer(
    private val dnssd: DNSSD
): ServiceDiscoverer {
    /**
     * One stream for the discoverer's lifetime: every startDiscovery returns this same object, so
     * observers keep receiving events across restarts.
     */
    private val events = MutableLiveData<Event<DiscoveryEvent>>()
    /**
     * Handle of the current browse. stopDiscovery, stopWithFailure and serviceLost each stop it.
     */
    private var service: DNSSDService? = null
    /**
     * getAndSet on this flag makes the start and stop checks atomic, so only one caller acts on
     * each transition.
     */
    private val running = AtomicBoolean(false)
    /**
     * Retry arguments for services whose resolve or address query failed, keyed by service name. A
     * null name is stored under the empty string.
     */
    private val services = ConcurrentHashMap<String, ServiceInfo>()
    private val browseListener = object : BrowseListener {
        override fun operationFailed(service: DNSSDService, errorCode: Int) {
            Log.e(TAG, "browse operationFailed: $service error code: $errorCode")
            stopWithFailure()
        }

        override fun serviceFound(
            service: DNSSDService,
            flags: Int,
            ifIndex: Int,
            serviceName: String?,
            regType: String?,
            domain: String?
        ) {
            Log.d(TAG, "serviceFound():flags: $flags, ifIndex: $ifIndex, serviceName: $serviceName, regType: $regType, domain: $domain")
            // Each found service starts its own resolve, and nothing here skips services that were
            // already seen.
            resolveService(flags, ifIndex, serviceName, regType, domain)
        }

        override fun serviceLost(
            service: DNSSDService,
            flags: Int,
            ifIndex: Int,
            serviceName: String?,
            regType: String?,
            domain: String?
        ) {
            Log.e(TAG, "serviceLost(): flags: $flags, ifIndex: $ifIndex, serviceName: $serviceName, regType: $regType, domain: $domain")
            // A lost service ends the whole browse. running is cleared so a later startDiscovery
            // can browse again, and the handle is stopped after ServiceLost is posted.
            running.set(false)
            events.setValue(Event(DiscoveryEvent.ServiceLost(serviceName = serviceName ?: "")))
            this@DnssdServiceDiscoverer.service?.stop()
        }
    }

    override fun stopDiscovery() {
        // Only the first call after a start does the cleanup. Later calls are no-ops until the
        // next start.
        if (running.getAndSet(false)) {
            Log.d(TAG, "stop: Stopping NSD")
            // With the saved retry arguments dropped, retryResolve after a stop finds nothing and
            // does nothing.
            services.clear()
            service?.stop()
        }
    }

    override fun startDiscovery(serviceType: String): LiveData<Event<DiscoveryEvent>> {
        // If a browse is already running, the call goes straight to returning the shared LiveData,
        // so repeated calls neither restart the browse nor post DiscoveryStarted again.
        if (!running.getAndSet(true)) {
            Log.d(TAG, "start: Starting NSD with serviceType = $serviceType")
            // DiscoveryStarted is posted before browse is attempted, so if browse throws,
            // observers see DiscoveryStarted followed by DiscoveryFailed.
            events.value = Event(DiscoveryEvent.DiscoveryStarted)
            try {
                service = dnssd.browse(serviceType, browseListener)
            } catch (e: Exception) {
                Log.e(TAG, "Error starting discover services")
                // stopWithFailure clears running, so a later startDiscovery can try the browse
                // again.
                stopWithFailure()
            }
        }

        return events
    }

    override fun retryResolve(serviceName: String) {
        Log.d(TAG, "retryDiscovery: retrying service resolving for $serviceName")
        // Unknown names are ignored. A found entry stays in the map, so a repeated failure just
        // overwrites it.
        services[serviceName]?.let { serviceInfo ->
            resolveService(
                flags = serviceInfo.flags,
                ifIndex = serviceInfo.ifIndex,
                serviceName = serviceInfo.serviceName,
                regType = serviceInfo.regType,
                domain = serviceInfo.domain
            )
        }
    }

    private data class ServiceInfo(
        val flags: Int,
        val ifIndex: Int,
        val serviceName: String?,
        val regType: String?,
        val domain: String?
    )

    /**
     * Saves the arguments needed to retry and posts ServiceDiscoveryError; running is left as is
     * since the browse keeps going.
     */
    private fun recordServiceError(
        serviceName: String?,
        flags: Int,
        ifIndex: Int,
        regType: String?,
        domain: String?
    ) {
        /**
         * Example: a failure for a service whose name is null is stored under "" and reported as
         * ServiceDiscoveryError(""), so retryResolve("") runs it again. A second null-named
         * failure replaces the first.
         */
        val resolvedServiceName = serviceName ?: ""
        services[resolvedServiceName] = ServiceInfo(flags, ifIndex, serviceName, regType, domain)
        events.value = Event(
            DiscoveryEvent.DiscoveryError.ServiceDiscoveryError(
                serviceName = resolvedServiceName
            )
        )
    }

    private fun stopWithFailure() {
        running.set(false)
        // service is still null if browse threw on the first start, and the safe call then skips
        // the stop.
        service?.stop()
        events.value = Event(DiscoveryEvent.DiscoveryError.DiscoveryFailed)
    }

    private fun resolveService(
        flags: Int,
        ifIndex: Int,
        serviceName: String?,
        regType: String?,
        domain: String?
    ) {
        try {
            // The listener captures the browse arguments so both failure paths can record them for
            // a retry. Inside serviceResolved, the resolve's own flags and ifIndex shadow the
            // browse values and are the ones passed on to the query.
            dnssd.resolve(flags, ifIndex, serviceName, regType, domain, object : ResolveListener {
                override fun operationFailed(service: DNSSDService, errorCode: Int) {
                    Log.e(TAG, "resolve operationFailed: $service error code: $errorCode")
                    recordServiceError(
                        serviceName = serviceName,
                        flags = flags,
                        ifIndex = ifIndex,
                        regType = regType,
                        domain = domain
                    )
                }

                override fun serviceResolved(
                    service: DNSSDService,
                    flags: Int,
                    ifIndex: Int,
                    fullName: String?,
                    hostName: String?,
                    port: Int,
                    txtRecord: MutableMap<String, String>?
                ) {
                    Log.d(
                        TAG, "serviceResolved   flags: $flags, ifIndex: $ifIndex, " +
                            "fullName: $fullName, " +
                            "hostName: $hostName, " +
                            "port: $port, " +
                            "txtRecord: $txtRecord"
                    )
                    // Only the host name and port are carried forward. fullName and txtRecord are
                    // logged but not used.
                    queryServiceAddress(
                        flags = flags,
                        ifIndex = ifIndex,
                        serviceName = serviceName,
                        regType = regType,
                        domain = domain,
                        hostName = hostName,
                        port = port
                    )
                }
            })
        } catch (e: Exception) {
            // A synchronous exception from resolve is handled like an asynchronous failure, so the
            // service can still be retried.
            Log.e(TAG, "DNSSDException resolveService", e)
            recordServiceError(
                serviceName = serviceName,
                flags = flags,
                ifIndex = ifIndex,
                regType = regType,
                domain = domain
            )
        }
    }

    private fun queryServiceAddress(
        flags: Int,
        ifIndex: Int,
        serviceName: String?,
        regType: String?,
        domain: String?,
        hostName: String?,
        port: Int
    ) {
        try {
            Log.d(
                TAG, "startQueryRecords  " +
                    "flags: $flags, " +
                    "ifIndex: $ifIndex, " +
                    "serviceName: $serviceName, " +
                    "regType: $regType, " +
                    "domain: $domain, " +
                    "hostName: $hostName, " +
                    "port: $port"
            )
            // Query record callback
            val listener = object : QueryListener {
                override fun operationFailed(service: DNSSDService?, errorCode: Int) {
                    Log.e(TAG, "queryRecord operationFailed: $service error code: $errorCode")
                    recordServiceError(
                        serviceName = serviceName,
                        flags = flags,
                        ifIndex = ifIndex,
                        regType = regType,
                        domain = domain
                    )
                }

                override fun queryAnswered(
                    service: DNSSDService?,
                    flags: Int,
                    ifIndex: Int,
                    fullName: String?,
                    rrtype: Int,
                    rrclass: Int,
                    rdata: ByteArray,
                    ttl: Int
                ) {
                    try {
                        Log.d(
                            TAG, "queryAnswered  " +
                                "serviceName: $serviceName, " +
                                "flags: $flags, " +
                                "ifIndex: $ifIndex, " +
                                "fullName: $fullName, " +
                                "rrtype: $rrtype, " +
                                "rrclass: $rrclass, " +
                                "rdata: $rdata, " +
                                "ttl: $ttl"
                        )

                        // The rdata of an A answer holds the address bytes, so 192, 168, 1, 20
                        // becomes 192.168.1.20. An array whose length is neither 4 nor 16 throws
                        // UnknownHostException, which is handled below.
                        val serviceAddress = InetAddress.getByAddress(rdata)

                        // The saved serviceName and regType are used, not fullName. Null values
                        // become empty strings, and the port comes from the resolve step.
                        events.value = Event(
                            DiscoveryEvent.ServiceDiscovered(
                                NetworkService(
                                    name = serviceName ?: "",
                                    type = regType ?: "",
                                    ipAddress = serviceAddress.hostAddress ?: app.network.api.ServerSettings.cameraAddress,
                                    portNumber = port
                                )
                            )
                        )
                    } catch (e: UnknownHostException) {
                        Log.e(TAG, "Error building address")
                        recordServiceError(
                            serviceName = serviceName,
                            flags = flags,
                            ifIndex = ifIndex,
                            regType = regType,
                            domain = domain
                        )
                    }
                    // Stops the query once an answer has been handled, whether it produced an
                    // address or an error.
                    service?.stop()
                }
            }

            dnssd.queryRecord(
                flags,
                ifIndex,
                hostName,
                1, // rrType = A
                1, // rrClass = IN
                listener
            )
        } catch (e: Exception) {
            // Covers a synchronous failure of queryRecord. The stored arguments carry the
            // resolve's flags and ifIndex, not the browse's.
            Log.e(TAG, "Error querying service address")
            recordServiceError(
                serviceName = serviceName,
                flags = flags,
                ifIndex = ifIndex,
                regType = regType,
                domain = domain
            )
        }
    }

    companion object {
        private const val TAG = "NetworkServiceDiscoverer"
    }
}
