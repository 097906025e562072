package gfdi

/** Sends GFDI requests to one device and routes the messages it sends to listeners. */
interface Messenger {
    /** The largest payload one message may carry. */
    val maxPayloadSize: Int

    fun registerListener(type: Int, listener: ConnectionListener)

    /** Sends a request and returns the payload of the device's ACK response. */
    suspend fun sendRequest(type: Int, data: ByteArray): ByteArray
}
