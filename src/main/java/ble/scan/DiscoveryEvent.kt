package ble.scan

/**
 * Events a discoverer posts; DiscoveryError subtypes let observers handle all failures in one
 * branch.
 */
sealed class DiscoveryEvent {
    object DiscoveryStarted: DiscoveryEvent()
    data class ServiceDiscovered(val networkService: NetworkService): DiscoveryEvent()
    data class ServiceLost(val serviceName: String): DiscoveryEvent()
    sealed class DiscoveryError: DiscoveryEvent() {
        object DiscoveryFailed: DiscoveryError()
        /**
         * Carries the name that retryResolve expects; it may be empty when the service name was
         * null.
         */
        data class ServiceDiscoveryError(val serviceName: String): DiscoveryError()
        data class DiscoveryStopError(val serviceType: String): DiscoveryError()
    }
}
