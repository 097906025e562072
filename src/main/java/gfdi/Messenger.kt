package gfdi

/** Sends GFDI requests to one device and routes the messages it sends to listeners. */
interface Messenger {
    /** The largest payload one message may carry. */
    fun maxPayloadSize(): Int

    /**
     * Alias of maxPayloadSize; both names give the same value.
     */
    fun getMaxPayloadSize(): Int = maxPayloadSize()

    /**
     * Defaults to the payload size, so packet and payload share one limit unless overridden.
     */
    fun maxPacketSize(): Int = maxPayloadSize()

    fun registerListener(type: Int, listener: ConnectionListener)

    /**
     * Alias of registerListener.
     */
    fun addMessageListener(type: Int, listener: ConnectionListener) = registerListener(type, listener)

    /** Sends a request and returns the payload of the device's ACK response. */
    suspend fun sendRequest(type: Int, data: ByteArray): ByteArray

    /**
     * Alias of sendRequest.
     */
    suspend fun sendMessage(type: Int, data: ByteArray): ByteArray = sendRequest(type, data)
}
