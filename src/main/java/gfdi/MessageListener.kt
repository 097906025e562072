package gfdi

/** A feature of a connection: started once the handshake has identified the device. */
interface MessageListener {
    /**
     * An empty set by default; a listener overrides it to declare the feature ids it handles.
     */
    fun getSupportedFeatures(): Set<Int> = emptySet()

    fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger)

    /**
     * Optional: the default does nothing when the connection closes.
     */
    fun onConnectionClosed(connectionId: String) {}
}
