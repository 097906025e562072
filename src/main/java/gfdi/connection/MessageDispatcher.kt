package gfdi.connection

import app.protocol.FrameListener
import gfdi.ConnectionListener

/** The engine side of a GFDI connection: takes decoded frames and sends requests. */
internal interface MessageDispatcher : FrameListener {
    fun getPayloadSize(): Int
    /**
     * Called through setMaxPacketSize with the device's maximum packet size.
     */
    fun configureBuffer(bufferSize: Int)
    /**
     * data may be null; the result is the payload of the response.
     */
    suspend fun send(type: Int, data: ByteArray?): ByteArray
    fun registerListener(requestId: Int, listener: ConnectionListener)
    /**
     * Called through enableDualConnection once transaction ids are switched on.
     */
    fun resetStrategy()
}

/** How requests are numbered and how responses find them. */
internal interface OutgoingStrategy {
    fun handleResponse(transactionId: app.protocol.RequestId, messageId: Int, status: gfdi.ResponseStatus, payload: ByteArray): Boolean
    suspend fun send(task: SendMessageTask): ByteArray
    fun newTransactionId(): app.protocol.RequestId
    fun close()
}
