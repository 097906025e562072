/*
 * Binds the whole app process to a Wi-Fi network whenever an observed connection state turns
 * Connected, and clears that binding on Disconnected. Idle and Error states change nothing. The
 * caller calls subscribe with a connection-state LiveData to start following it, and unsubscribe
 * with the same LiveData to stop. Both calls do their work in coroutines on the main thread, under
 * this object's own SupervisorJob. The system ConnectivityManager is looked up only when the first
 * bind or unbind happens.
 */
package app.radar.systemstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProcessToNetworkBinder(appContext: Context) : CoroutineScope {

    /**
     * This is the parent job for every coroutine launched by subscribe and unsubscribe. Because it
     * is a SupervisorJob, one child that fails does not cancel the others.
     */
    private val scope = SupervisorJob()
    /**
     * The lazy initializer is the provider class below, so the system service is fetched on the
     * first bind and then cached.
     */
    private val connectivityManagerLazy = lazy(ConnectivityManagerProvider(appContext))
    private val connectivityManager by connectivityManagerLazy

    /**
     * The same observer instance is used for every subscription, so removeObserver in unsubscribe
     * matches exactly what subscribe added.
     */
    private val stateListener = Observer<WifiConnectionEstablisher.ConnectionState> { state ->
        handleState(state)
    }

    /**
     * Idle and Error fall to the else branch and leave the current process binding as it is.
     */
    private fun handleState(state: WifiConnectionEstablisher.ConnectionState) = when (state) {
        is WifiConnectionEstablisher.ConnectionState.Connected -> bindToNetwork(state.network)
        is WifiConnectionEstablisher.ConnectionState.Disconnected -> unbindFromNetwork()
        else -> Unit
    }

    private fun bindToNetwork(network: Network?) {
        // Passing null clears the process binding. A false result means the binding was not
        // applied, and this is only logged.
        when (connectivityManager.bindProcessToNetwork(network)) {
            true -> Log.d(TAG, "bindToNetwork: success, bound to $network")
            false -> Log.e(TAG, "bindToNetwork: failed, network $network might no longer be valid")
        }
    }

    /**
     * Unbinding is binding to null, which sends process traffic back to the default network.
     */
    private fun unbindFromNetwork() {
        Log.d(TAG, "unbindFromNetwork() called")
        bindToNetwork(null)
    }

    fun subscribe(wifiConnectionState: LiveData<WifiConnectionEstablisher.ConnectionState>) {
        Log.d(TAG, "subscribe() called with: wifiConnectionState = $wifiConnectionState")
        // observeForever must run on the main thread, and the launch puts it there. Registration
        // therefore happens after this call returns, and LiveData gives the new observer its
        // latest value if one is set.
        launch { wifiConnectionState.observeForever(stateListener) }
    }

    fun unsubscribe(wifiConnectionState: LiveData<WifiConnectionEstablisher.ConnectionState>) {
        Log.d(TAG, "unsubscribe() called with: wifiConnectionState = $wifiConnectionState")
        // Removal is also launched on the main thread, because removeObserver has to run there.
        launch { wifiConnectionState.removeObserver(stateListener) }
    }

    /**
     * Main dispatcher plus the SupervisorJob, so every launch in this class runs on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    @Suppress("PrivatePropertyName")
    companion object {
        private const val TAG = "ProcessToNetworkBinder"
    }

    /**
     * A function object used as the lazy initializer. It casts the connectivity system service
     * from the given context.
     */
    private class ConnectivityManagerProvider(
        private val context: Context
    ) : () -> ConnectivityManager {
        override fun invoke(): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }
}
