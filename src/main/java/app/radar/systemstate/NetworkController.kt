/*
 * Exposes three things to callers: internet availability and Wi-Fi radio state, both as LiveData,
 * and on-demand Wi-Fi scans as a suspend call. Internet state comes from the system
 * default-network callback, seeded in init. Radio state comes from a WIFI_STATE_CHANGED receiver.
 * getNearbyWifiNetworks registers a one-shot receiver, starts a scan and resumes its continuation
 * once. A failed scan still returns the cached results as Success if the last successful scan is
 * under two minutes old; otherwise it returns an Error.
 */
package app.radar.systemstate

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device2.UpdateResult
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

class NetworkController(private val appContext: Context) :
  NetworkProvider {
  companion object {
    /**
     * 2 minutes is 120000 ms. Failures within this window since the last successful scan return
     * cached results.
     */
    private val scanThrottleWindowMs = TimeUnit.MINUTES.toMillis(2) // 2 minutes
  }

  /**
   * While this is still 0, elapsed time equals the current epoch time, which is far past the
   * window, so an early failure yields Error.
   */
  private var lastSuccessfulScanMs: Long = 0

  /**
   * Starts with no value. init sets Unavailable when there is no internet; otherwise the
   * default-network callback supplies the first value.
   */
  private val internetState: MutableLiveData<InternetConnectionState> = MutableLiveData()
  override fun getInternetState(): LiveData<InternetConnectionState> = internetState

  private val defaultNetworkCallback: ConnectivityManager.NetworkCallback =
    object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        Log.d("NetworkController", "[onAvailable] networkId=$network")
        // postValue is used because ConnectivityManager callbacks arrive off the main thread.
        internetState.postValue(InternetConnectionState.Available)
      }

      override fun onLost(network: Network) {
        Log.d("NetworkController", "[onLost] networkId=$network")
        internetState.postValue(InternetConnectionState.Unavailable)
      }

      override fun onUnavailable() {
        Log.d("NetworkController", "[onUnavailable] Internet connection unavailable.")
        internetState.postValue(InternetConnectionState.Unavailable)
      }
    }

  private val wifiStateLiveData: MutableLiveData<WifiState> = MutableLiveData<WifiState>()

  /**
   * Enabling, disabling and unknown states all map to Disabled; only WIFI_STATE_ENABLED yields
   * Enabled.
   */
  private val wifiStateReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
        val currentState = intent.getIntExtra(
          WifiManager.EXTRA_WIFI_STATE,
          WifiManager.WIFI_STATE_UNKNOWN
        )
        Log.d(
          "NetworkController",
          "Wi-Fi state changed broadcast received, currentState=${
            when (currentState) {
              WifiManager.WIFI_STATE_ENABLED -> "WIFI_STATE_ENABLED"
              WifiManager.WIFI_STATE_ENABLING -> "WIFI_STATE_ENABLING"
              WifiManager.WIFI_STATE_DISABLED -> "WIFI_STATE_DISABLED"
              WifiManager.WIFI_STATE_DISABLING -> "WIFI_STATE_DISABLING"
              else -> "WIFI_STATE_UNKNOWN"
            }
          }"
        )

        // setValue is allowed here because a receiver registered without a Handler runs on the
        // main thread.
        wifiStateLiveData.setValue(
          if (currentState == WifiManager.WIFI_STATE_ENABLED) WifiState.Enabled else WifiState.Disabled
        )
      }
    }
  }

  init {
    // Initialize internetState based on currently active network, then register for updates
    val connectivityManager =
      appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Any null along the chain (no active network, no capabilities) makes hasInternet false.
    val hasInternet = connectivityManager.activeNetwork
      ?.let { netId -> connectivityManager.getNetworkCapabilities(netId) }
      ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    if (!hasInternet) {
      Log.d("NetworkController", "[init] No active network with NET_CAPABILITY_INTERNET")
      internetState.setValue(
        InternetConnectionState.Unavailable
      )
    }

    // Registered after seeding, so a callback result posted later overrides the seeded value.
    connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback)

    // Set up the WiFi connection tracking
    val wifiIntentFilter = IntentFilter()
    wifiIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

    // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so the current radio state arrives right
    // after registration.
    appContext.registerReceiver(wifiStateReceiver, wifiIntentFilter)
  }

  private val wifiManagerLazy = lazy {
    appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
  }
  /**
   * Resolved on first use, after init has run.
   */
  private val wifiManager: WifiManager by wifiManagerLazy

  @SuppressLint("MissingPermission")
  override suspend fun getNearbyWifiNetworks(): UpdateResult<Set<String>> {
    // Exactly one path resumes the continuation, either the receiver or the immediate-failure
    // branch. Each path unregisters the receiver before resuming, so it cannot fire a second time.
    return suspendCoroutine { continuation ->
      val intentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

      // Create a BroadcastReceiver to listen for scan results
      val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          appContext.unregisterReceiver(this)
          // false means the system did not deliver fresh results, so this counts as a failed scan.
          val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)

          if (success) {
            // Recorded before collecting, so later failures measure elapsed time from this moment.
            lastSuccessfulScanMs = System.currentTimeMillis()
            val scanSuccess = collectScanSsids()
            Log.d("NetworkController", "getNearbyWifiNetworks: onReceive: found ${scanSuccess.data}")
            continuation.resumeWith(Result.success(scanSuccess))
          } else {
            Log.w("NetworkController", "getNearbyWifiNetworks: receiver's onReceive: WiFi scan failed")
            continuation.resumeWith(Result.success(checkPossibleScanThrottling()))
          }
        }
      }

      // Register the receiver to listen for scan results
      appContext.registerReceiver(scanReceiver, intentFilter)

      // Start the scan
      Log.d("NetworkController", "getNearbyWifiNetworks: starting WiFi scan")
      // A disabled radio skips startScan entirely and goes straight to the throttling fallback.
      if (!wifiManager.isWifiEnabled || !wifiManager.startScan()) {
        Log.w("NetworkController", "getNearbyWifiNetworks: wifiManager.startScan() failed")
        appContext.unregisterReceiver(scanReceiver)
        continuation.resumeWith(Result.success(checkPossibleScanThrottling()))
      }
    }
  }

  @SuppressLint("MissingPermission")
  private fun collectScanSsids(): UpdateResult.Success<Set<String>> = UpdateResult.Success(
    wifiManager.scanResults.mapTo(LinkedHashSet()) { it.SSID ?: "" }
  )

  /**
   * With the last success 60000 ms ago, 60000 < 120000 returns the stored scanResults as Success;
   * at 150000 ms it returns Error.
   */
  private fun checkPossibleScanThrottling(): UpdateResult<Set<String>> {
    val elapsedMs = System.currentTimeMillis() - lastSuccessfulScanMs
    Log.d(
      "NetworkController",
      "checkPossibleScanThrottling: elapsed time since last successful WiFI scan=$elapsedMs ms"
    )

    return if (elapsedMs < scanThrottleWindowMs) {
      Log.d(
        "NetworkController",
        "checkPossibleScanThrottling: possible OS throttling, falling back to last known SSIDs"
      )

      collectScanSsids()
    } else {
      Log.e("NetworkController", "checkPossibleScanThrottling: WiFi scan failure")
      UpdateResult.Error(NetworkProvider.ScanFailureReason())
    }
  }

  override fun getWifiStateUpdates(): LiveData<WifiState> {
    return wifiStateLiveData
  }

  override fun enableWifi(): Boolean {
    return wifiManager.setWifiEnabled(true)
  }
}
