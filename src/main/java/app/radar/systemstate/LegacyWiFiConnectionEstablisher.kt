/*
 * Joins a WPA-PSK Wi-Fi network by adding or re-creating its saved WifiManager configuration and
 * enabling it, then watches Wi-Fi networks through a ConnectivityManager callback. The base class
 * supplies wifiManager, connectivityManager, connectionState, lastSsid and currentSsid.
 * performConnect records lastSsid first, so the callback can match against it. The callback posts
 * Connected only while the device's current SSID equals lastSsid. It posts Disconnected when that
 * same network is lost. reportFailure and onLost each unregister their callback, clear the stored
 * reference and reset lastSsid to "".
 */
package app.radar.systemstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.util.Log

class LegacyWiFiConnectionEstablisher(
  appContext: Context,
  networkBinder: ProcessToNetworkBinder
) : WifiConnectionEstablisher(appContext, networkBinder) {
  companion object {
    private const val TAG = "LegacyWiFiConnectionEstablisher"
  }

  /**
   * Holds the callback registered by the latest performConnect, so reportFailure can unregister
   * it.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  override fun performConnect(ssid: String, password: String) {
    Log.d(TAG, "doConnect() called with: ssid = $ssid")
    lastSsid = ssid

    // Internet capability is removed, so Wi-Fi networks without internet reach still match the
    // request.
    val networkRequest = NetworkRequest.Builder()
    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    .build()

    // Checked before any saved configuration is touched, so a disabled radio leaves saved networks
    // unchanged.
    if (!wifiManager.isWifiEnabled) {
      reportFailure("wifi_disabled")
      return
    }

    // Saved SSIDs carry surrounding quotes (see addWifiConfiguration), so they are trimmed before
    // comparing; "\"Cam\"" matches ssid "Cam". A null list counts as no match.
    val matchingNetwork = wifiManager.configuredNetworks?.firstOrNull {  configuredNetwork ->
      configuredNetwork.SSID.trim('"') == ssid
    }

    // If the existing entry cannot be removed, its old id is reused with whatever password it
    // already stores; otherwise a fresh entry is added with the given password.
    val networkId = if (matchingNetwork != null) {
      // Remove the existing configuration and add it again
      if (!wifiManager.removeNetwork(matchingNetwork.networkId)) {
        // For some reason, the network is configured, but we can't remove it.
        Log.d(TAG, "doConnect: unable to remove network ${matchingNetwork.networkId}")
        matchingNetwork.networkId
      } else {
        addWifiConfiguration(ssid, password)
      }
    } else {
      // First time connecting, need to configure the network
      addWifiConfiguration(ssid, password)
    }

    // -1 is the id WifiManager.addNetwork returns when adding fails.
    if (networkId == -1) {
      Log.e(TAG, "doConnect: invalid networkId=$networkId")
      reportFailure("invalid_networkId")
    } else if (!wifiManager.enableNetwork(networkId, true)) {
      Log.e(TAG, "doConnect: Failed to enable network")
      reportFailure("failed_enabling_network")
    } else {
      wifiManager.saveConfiguration()
    }

    networkCallback = createNetworkCallback()
    connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
  }

  /**
   * Builds a WPA-PSK configuration and returns the id from addNetwork, or -1 on failure.
   */
  private fun addWifiConfiguration(ssid: String, password: String): Int {
    val wifiConfiguration = WifiConfiguration().apply {
      this.SSID = "\"$ssid\""
      // Must be enclosed in quotes
      this.preSharedKey = "\"$password\""
      allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
    }

    Log.d(TAG, "doConnect: adding new network=$wifiConfiguration")

    return wifiManager.addNetwork(wifiConfiguration)
  }

  /**
   * Unregisters the callback before posting the error, so a late onAvailable from it cannot post
   * Connected afterwards.
   */
  private fun reportFailure(error: String) {
    networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
    networkCallback = null
    connectionState.postValue(
      ConnectionState.Error(error)
    )
    lastSsid = ""
  }

  private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
    // The network seen in onAvailable for the expected SSID; onLost reacts only to this one.
    private var connectedNetwork: Network? = null

    override fun onAvailable(network: Network) {
      Log.d(TAG, "networkCallback: onAvailable() called with: network = $network")
      val currentConnectedSsid = currentSsid
      Log.d(TAG, "networkCallback: onAvailable(): Currently connected to SSID $currentConnectedSsid")
      // The request matches any Wi-Fi network, so only a network seen while the device is on the
      // requested SSID counts.
      if (currentConnectedSsid == lastSsid) {
        connectedNetwork = network
        // Only post the Connected state if it is not already the current one
        if (connectionState.value != ConnectionState.Connected(currentConnectedSsid, network)) {
          connectionState.postValue(
            ConnectionState.Connected(currentConnectedSsid, network)
          )
        }
      }
    }

    override fun onLost(network: Network) {
      Log.d(TAG, "networkCallback: onLost() called with: network = $network")
      // Losses of other Wi-Fi networks matched by the request are ignored.
      if (connectedNetwork == network) {
        // Our network has just been removed as an active network.
        connectivityManager.unregisterNetworkCallback(this)
        // The identity check keeps a callback registered by a newer performConnect from being
        // cleared.
        if (networkCallback === this) networkCallback = null
        connectionState.postValue(
          ConnectionState.Disconnected(lastSsid)
        )
        lastSsid = ""
        connectedNetwork = null
        networkBinder.unsubscribe(connectionState)
      }
    }
  }
}
