/*
 * Connects to one Wi-Fi network through WifiNetworkSpecifier and
 * ConnectivityManager.requestNetwork, then turns the request's callback events into
 * ConnectionState values. onAvailable posts Connected for lastSsid. onLost routes through
 * disconnect, which unregisters the callback, posts Disconnected and resets lastSsid.
 * onUnavailable posts Idle.
 */
package app.radar.systemstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.util.Log

class ModernWiFiConnectionEstablisher(appContext: Context, networkBinder: ProcessToNetworkBinder):
  WifiConnectionEstablisher(appContext, networkBinder) {
  companion object {
    private const val TAG = "ModernWiFiConnectionEstablisher"
  }

  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  override fun performConnect(ssid: String, password: String) {
    Log.d(TAG, "doConnect() called with: ssid = $ssid")

    // Set before the request, because every callback reports lastSsid rather than the network's
    // own SSID.
    lastSsid = ssid

    val wifiSpecifier = WifiNetworkSpecifier.Builder()
      .setSsid(ssid)
      .setWpa2Passphrase(password)
      .build()

    // The specifier limits the request to this SSID and passphrase, and dropping the internet
    // capability lets a network without internet satisfy it.
    val networkRequest = NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .setNetworkSpecifier(wifiSpecifier)
      .build()

    networkCallback = createNetworkCallback()
    // requestNetwork asks the system to bring up a matching network, rather than just observing
    // networks; the stored callback is what disconnect later unregisters.
    connectivityManager.requestNetwork(networkRequest, networkCallback!!)
  }

  private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      Log.d(TAG, "networkCallback: onAvailable() called with: network = $network")
      // this is a callback once the connection has been established by the peerDevice.
      // This does not indicate, however, that we can reach the Internet
      connectionState.postValue(
        ConnectionState.Connected(lastSsid, network)
      )
    }

    override fun onLost(network: Network) {
      Log.d(TAG, "networkCallback: onLost() called with: network = $network")
      disconnect(lastSsid)
    }


    override fun onUnavailable() {
      Log.d(TAG, "networkCallback: onUnavailable() called")
      // Unregisters only this callback; the failed request is reported as Idle rather than as an
      // Error.
      connectivityManager.unregisterNetworkCallback(this)
      connectionState.postValue(ConnectionState.Idle)
    }
  }

  /**
   * Unregisters first, so no further onAvailable can post Connected after Disconnected; the given
   * ssid is captured before lastSsid is cleared.
   */
  protected fun disconnect(ssid: String) {
    Log.d(TAG, "doDisconnect() called with: ssid = $ssid")
    networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
    networkCallback = null
    connectionState.postValue(ConnectionState.Disconnected(ssid))
    networkBinder.unsubscribe(connectionState)
    lastSsid = ""
  }
}
