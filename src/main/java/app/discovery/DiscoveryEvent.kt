/*
 * Events NsdDiscoveryManager publishes: a service found or lost, or one of three failures, of
 * which only ServiceDiscoveryError carries data.
 */
package app.discovery

import ble.scan.NetworkService

sealed class DiscoveryEvent {
  data class ServiceDiscovered(val networkService: NetworkService) : DiscoveryEvent()
  data class ServiceLost(val serviceName: String) : DiscoveryEvent()
  sealed class DiscoveryFailure : DiscoveryEvent() {
    object RetriesExhausted : DiscoveryFailure()
    data class ServiceDiscoveryError(val serviceName: String) : DiscoveryFailure()
    object ScanUnavailable : DiscoveryFailure()
  }
}
