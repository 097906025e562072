/*
 * Base for classes that start a Wi-Fi connection and report its progress as a LiveData of
 * ConnectionState. Each connect call creates a fresh MutableLiveData and subscribes the
 * ProcessToNetworkBinder to it, so the process follows Connected and Disconnected. It then hands
 * the work to the subclass's performConnect. WifiManager and ConnectivityManager come lazily from
 * the application context.
 */
package app.radar.systemstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class WifiConnectionEstablisher(
    private val appContext: Context,
    protected val networkBinder: ProcessToNetworkBinder
) {
    /**
     * Lateinit, so reading it before the first connect call throws; each connect call replaces it.
     */
    protected lateinit var connectionState: MutableLiveData<ConnectionState>
    /**
     * Protected so that subclasses can record an SSID; this class only sets the empty initial
     * value.
     */
    protected var lastSsid: String = ""
    /**
     * Resolved through the context getter on first access, then cached.
     */
    private val wifiManagerLazy = lazy { context.getSystemService(Context.WIFI_SERVICE) as WifiManager }
    protected val wifiManager by wifiManagerLazy
    private val connectivityManagerLazy = lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    protected val connectivityManager by connectivityManagerLazy

    /**
     * The binder is subscribed before performConnect starts, so a state the subclass sets during
     * the call still reaches it as the latest value.
     */
    fun connect(ssid: String, password: String): LiveData<ConnectionState> {
        Log.d(TAG, "connect() called with: ssid = $ssid")
        connectionState = MutableLiveData()
        networkBinder.subscribe(connectionState)
        performConnect(ssid, password)
        return connectionState
    }

    protected abstract fun performConnect(ssid: String, password: String)

    protected val context: Context
        get() = appContext

    /**
     * Reads the SSID from the current connection info and strips the surrounding double quotes, so
     * "Home" in quotes becomes Home. It is null when there is no connection info.
     */
    protected val currentSsid: String?
        get() = wifiManager.connectionInfo
            ?.ssid
            ?.trimStart('"')
            ?.trimEnd('"')

    /**
     * Connected carries the Network that the binder binds the process to. Disconnected makes the
     * binder unbind.
     */
    sealed class ConnectionState {
        object Idle : ConnectionState()
        data class Connected(val ssid: String, val network: Network) : ConnectionState()
        data class Disconnected(val ssid: String) : ConnectionState()
        data class Error(val reason: String) : ConnectionState()
    }

    @Suppress("PrivatePropertyName")
    companion object {
        private const val TAG = "WiFiConnectionEstablisher"
    }
}
