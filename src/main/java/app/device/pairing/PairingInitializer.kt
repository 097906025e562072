/*
 * Holds the process-wide pairing dependencies and the registration of the analytics callback.
 * initialize stores the options provider, the adapter, the server delegate and the database
 * delegate, marks the object initialized, registers the adapter as its own callback, and then
 * turns on analytics with default settings. Until initialize runs, reading the lateinit properties
 * throws, and enableAnalytics or disableAnalytics fail on the unset adapter. All changes to the
 * analytics state are serialized on LOCK.
 */
package app.device.pairing

import analytics.ConnectivityAnalytics
import app.analytics2.BleAnalytics
import connectivity.ConnectivityConfig
import org.slf4j.LoggerFactory

object PairingInitializer {
    @JvmStatic
    var isInitialized = false
        private set
    @JvmStatic
    lateinit var dataCallback: ProductOptionsProvider
        private set
    @JvmStatic
    lateinit var adapter: DeviceAdapter
        private set
    @JvmStatic
    lateinit var databaseDelegate: DatabaseDelegate
        private set
    private lateinit var serverDelegate: DeletedItem

    private var analyticsSettings: ConnectivityConfig? = null
    private var connectivityAnalytics: ConnectivityAnalytics? = null
    private val LOG = LoggerFactory.getLogger("PAIR#PairingInitializer")
    /**
     * Guards connectivityAnalytics. JVM monitors are reentrant, so the nested disable and enable
     * calls inside enableAnalytics take it again on the same thread.
     */
    private val LOCK = Any()

    @JvmStatic
    fun disableAnalytics() {
        synchronized(LOCK){
            connectivityAnalytics?.let {
                LOG.debug("Disabling Connectivity Analytics")
                adapter.unregisterCallback(it)
                connectivityAnalytics = null
            }
        }
    }

    @JvmStatic
    fun enableAnalytics(skipNoneType: Boolean = true, ignoreAborts: Boolean = true) {
        synchronized(LOCK){
            if(connectivityAnalytics == null){
                LOG.debug("Enabling Connectivity Analytics with BleOnly: $skipNoneType ExcludeTimeouts: $ignoreAborts")
                connectivityAnalytics = ConnectivityAnalytics(skipNoneType, ignoreAborts)
                adapter.registerCallback(connectivityAnalytics!!)
            } else if(connectivityAnalytics!!.skipNoneType != skipNoneType
                || connectivityAnalytics!!.ignoreAborts != ignoreAborts){
                // A mismatch replaces the instance. For example, enableAnalytics(false, true) over
                // one built with (true, true) disables it, and the recursive call then sees null
                // and registers a new one, so the recursion stops after one level.
                LOG.debug("Re-Enabling Connectivity Analytics since configuration values don't match")
                disableAnalytics()
                enableAnalytics(skipNoneType, ignoreAborts)
            }
        }

    }

    @JvmStatic
    fun initialize(dataCallback: ProductOptionsProvider,
                   gdiAdapter: DeviceAdapter,
                   serverDelegate: DeletedItem,
    databaseDelegate: DatabaseDelegate,
        connectivityConfig: ConnectivityConfig? = BleAnalytics.NoOpListener()) {
        this.serverDelegate = serverDelegate
        this.dataCallback = dataCallback
        this.adapter = gdiAdapter
        this.databaseDelegate = databaseDelegate
        this.analyticsSettings = connectivityConfig
        this.isInitialized = true
        adapter.registerSelf()
        enableAnalytics()
    }
}
