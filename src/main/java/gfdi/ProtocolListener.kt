package gfdi

/** A listener that takes both the messages of its types and the responses to them that no pending request claimed. */
interface ProtocolListener : ResponseListener {
    fun onReceive(messageId: Int, payload: ByteArray, responder: Responder)

    fun onStatus(messageId: Int, status: ResponseStatus, payload: ByteArray)

    /**
     * Both overrides forward to the id-named methods, so an implementer writes only onReceive and
     * onStatus.
     */
    override fun onMessage(type: Int, payload: ByteArray, responder: Responder) = onReceive(type, payload, responder)

    override fun onResponse(type: Int, status: ResponseStatus, payload: ByteArray) = onStatus(type, status, payload)
}
