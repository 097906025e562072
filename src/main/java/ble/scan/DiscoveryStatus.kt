package ble.scan

/**
 * Two states only: discovery either idle or running.
 */
sealed class DiscoveryStatus {
    object Idle : DiscoveryStatus()
    object Running : DiscoveryStatus()
}
