/*
 * Runs network service discovery for one service type and turns the discoverer's events into
 * DiscoveryEvents on one LiveData. startDiscovery checks WiFi, then after a delay observes WiFi
 * state and subscribes. nseObserver forwards found and lost services and retries failed starts and
 * failed resolves, each with its own budget, before publishing a failure. stopDiscovery advances
 * the generation, then stops the discoverer, detaches both observers and resets the budgets.
 * Losing WiFi stops discovery and publishes ScanUnavailable.
 */
package app.discovery

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di.Event
import app.di.EventObserver
import app.radar.systemstate.SystemStateManager
import app.radar.systemstate.WifiState
import app.ui.launchDelayedAction
import ble.scan.DiscoveryEvent as NetworkServiceEvent
import ble.scan.ServiceDiscoverer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class NsdDiscoveryManager(
  private val networkServiceDiscoverer: ServiceDiscoverer,
  private val systemStateManager: SystemStateManager
) : DiscoveryManager, CoroutineScope {

  private val coroutineContextJob = Job()

  override val coroutineContext: CoroutineContext = Dispatchers.Main + coroutineContextJob
  private val scope: CoroutineScope = this
  /**
   * Restarts left after DiscoveryFailed, shared by all such failures until stopDiscovery resets it
   * to 5.
   */
  private var retryCount = 5
  /**
   * Resolve retries left per service name; a name seen for the first time starts at 5.
   */
  private val retryCounts = mutableMapOf<String, Int>()
  /**
   * Advanced by every stopDiscovery; delayed actions started earlier skip their work.
   */
  private val discoveryGeneration = AtomicInteger()

  private val _nsdEvents = MutableLiveData<Event<DiscoveryEvent>>()

  private val isWifiEnabled get() = systemStateManager.wifiState.value == WifiState.Enabled

  // Runs retryAction after a 2 s delay while retries remain, otherwise runs fallbackAction at once.
  private fun retryOrFallback(retries: Int, retryAction: () -> Unit, fallbackAction: () -> Unit) {
    if (retries > 0) {
      scope.launchDelayedAction(2000) { retryAction() }
    } else {
      fallbackAction()
    }
  }

  private val nseObserver = EventObserver<NetworkServiceEvent> { nsEvent ->
    Log.d(TAG, "nseObserver called with: nsEvent = $nsEvent")

    when (nsEvent) {
      is NetworkServiceEvent.ServiceDiscovered -> _nsdEvents.value = Event(DiscoveryEvent.ServiceDiscovered(nsEvent.networkService))
      is NetworkServiceEvent.ServiceLost -> _nsdEvents.value = Event(DiscoveryEvent.ServiceLost(nsEvent.serviceName))
      is NetworkServiceEvent.DiscoveryError.DiscoveryFailed -> {
        Log.d(TAG, "Retrying start NSD, if possible...")
        val generation = discoveryGeneration.get()
        // With retryCount at 5 the first five failures each schedule a resubscribe; the sixth sees
        // 0 and publishes RetriesExhausted, and the counter keeps falling below zero after that.
        retryOrFallback(retryCount, { if (generation == discoveryGeneration.get()) subscribeServiceType() }, { _nsdEvents.value = Event(DiscoveryEvent.DiscoveryFailure.RetriesExhausted) } )
        retryCount--
      }

      is NetworkServiceEvent.DiscoveryError.DiscoveryStopError -> {}
      NetworkServiceEvent.DiscoveryStarted -> {}
      is NetworkServiceEvent.DiscoveryError.ServiceDiscoveryError -> {
        val serviceName = nsEvent.serviceName
        // Each name gets five retryResolve calls; its sixth failure publishes
        // ServiceDiscoveryError instead.
        val currentValue = retryCounts.getOrPut(serviceName, { 5 })
        Log.d(TAG, "Retrying service discovery for $serviceName, if possible: retryCount left = $currentValue")
        retryOrFallback(currentValue, { networkServiceDiscoverer.retryResolve(serviceName) }, { _nsdEvents.value = Event(DiscoveryEvent.DiscoveryFailure.ServiceDiscoveryError(serviceName)) })
        retryCounts[serviceName] = currentValue - 1
      }
    }
  }

  private var currentLiveData: LiveData<Event<NetworkServiceEvent>>? = null

  /**
   * Detaching from the previous LiveData first keeps a resubscribe after DiscoveryFailed from
   * leaving nseObserver attached to two sources, so each event is handled once.
   */
  private fun subscribeServiceType() {
    currentLiveData?.removeObserver(nseObserver)
    val liveData = networkServiceDiscoverer.startDiscovery("_garmin-virb._tcp")
    liveData.observeForever(nseObserver)
    currentLiveData = liveData
  }

  private fun onWifiStateChanged(wifiState: WifiState) {
    Log.d(TAG, "wifiStateObserver: wifiState=$wifiState")
    if (wifiState != WifiState.Enabled) {
      stopDiscovery()
      _nsdEvents.value = Event(DiscoveryEvent.DiscoveryFailure.ScanUnavailable)
    }
  }

  override fun stopDiscovery() {
    Log.d(TAG, "stopDiscovery() called")
    // Incremented at once rather than inside the coroutine, so delayed actions that run before the
    // cleanup below already see the new value.
    discoveryGeneration.incrementAndGet()
    launch {
      networkServiceDiscoverer.stopDiscovery()
      currentLiveData?.removeObserver(nseObserver)
      currentLiveData = null
      systemStateManager.wifiState.removeObserver(wifiStateObserver)
      retryCount = 5
      retryCounts.clear()
    }
  }

  private val wifiStateObserver: Observer<WifiState> = Observer { onWifiStateChanged(it) }

  override fun startDiscovery(): LiveData<Event<DiscoveryEvent>> {
    Log.d(TAG, "startDiscovery() called")

    when {
      // Fails at once only when WiFi is off and can't be turned on; WiFi that is off but can be
      // enabled still goes on to subscribe. postValue delivers the failure after the caller
      // already holds the LiveData.
      !isWifiEnabled && !systemStateManager.canEnableWifi() -> {
        Log.d(TAG, "startDiscovery: WiFi is off and it cannot be enabled")
        _nsdEvents.postValue(Event(DiscoveryEvent.DiscoveryFailure.ScanUnavailable))
      }
      else -> {
        // Observers attach after a 1 s delay; a stop called within that window keeps them from
        // attaching.
        val generation = discoveryGeneration.get()
        scope.launchDelayedAction(1000) {
          if (generation == discoveryGeneration.get()) {
            systemStateManager.wifiState.observeForever(wifiStateObserver)
            subscribeServiceType()
          }
        }
      }
    }

    return _nsdEvents
  }

  companion object {
    private const val TAG = "NSDiscoveryManager"
  }

}
