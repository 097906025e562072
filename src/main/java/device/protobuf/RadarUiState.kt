package device.protobuf

/**
 * An extension of a connection that the host hands in ([gfdi.GfdiConnection.getExtensions]);
 * its features are announced in the host's Configuration (5050).
 */
interface RadarUiState {
    /**
     * By default no features are announced; an extension overrides this to add its own.
     */
    fun getSupportedFeatures(): Set<Int> = emptySet()
}
