package device.connection

/**
 * A callback for notifying connection state changes and other connection events.
 */
interface ConnectionCallback {

    /**
     * Invoked when a device is connected.
     *
     * @param details information about the device that connected
     */
    fun onConnected(details: ConnectedEvent)

    /**
     * Invoked when a device is disconnected.
     *
     * @param details information about the device that disconnected
     */
    fun onDisconnected(details: DisconnectionEvent)

    /**
     * Invoked when an attempt to connect to a device fails.
     *
     * @param details information about the attempted connection and failure
     */
    fun onConnectionFailed(details: ConnectionFailureEvent) {  }
}
