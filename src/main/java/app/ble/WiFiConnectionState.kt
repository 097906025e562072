package app.ble

/**
 * Connected and Error carry data; every other state is a shared singleton.
 */
sealed class WiFiConnectionState {

    object Idle: WiFiConnectionState()

    object Connecting : WiFiConnectionState()

    // Connected to the given device
    data class Connected(val wiFiDevice: WiFiDevice) : WiFiConnectionState()

    object Disconnected : WiFiConnectionState()

    // Connection failed with the given error
    data class Error(val wiFiConnectionError: WiFiConnectionError) : WiFiConnectionState()

    object Stopped : WiFiConnectionState()
}
