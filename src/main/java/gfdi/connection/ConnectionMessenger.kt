package gfdi.connection

import gfdi.ConnectionListener
import gfdi.Messenger

/**
 * The [Messenger] of one connection, over its dispatcher; the handshake also sizes the packets
 * and switches on transaction ids through it.
 */
class ConnectionMessenger internal constructor(private val dispatcher: MessageDispatcher) : Messenger {
    /**
     * Asked of the dispatcher on every call; nothing is cached here.
     */
    override fun maxPayloadSize(): Int = dispatcher.getPayloadSize()

    override fun registerListener(type: Int, listener: ConnectionListener) =
        dispatcher.registerListener(type, listener)

    /**
     * Suspends until the dispatcher returns the response payload.
     */
    override suspend fun sendRequest(type: Int, data: ByteArray): ByteArray = dispatcher.send(type, data)

    /** The device's maximum packet size (from its DeviceInformation) sizes every later frame. */
    fun setMaxPacketSize(size: Int) = dispatcher.configureBuffer(size)

    /** Protocol 150 and later: requests carry transaction ids. */
    fun enableDualConnection() = dispatcher.resetStrategy()
}
