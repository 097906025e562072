package delegates

/**
 * The host's side of a reconnection handshake: the strategy hands it what the user has to see.
 */
interface HandshakeDelegate {
    /** Offers the user a software update for device [unitId], whose device XML is [deviceXml]. */
    fun showFirmwareUpdate(unitId: Long, deviceXml: ByteArray)
}
