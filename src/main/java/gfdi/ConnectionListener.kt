package gfdi

/** Receives the GFDI messages of the types it was registered for on a [Messenger]. */
interface ConnectionListener {
    /**
     * type is the GFDI message type this listener was registered for.
     */
    fun onMessage(type: Int, payload: ByteArray, responder: Responder)
}

/** A [ConnectionListener] that also takes the responses no pending request claimed. */
interface ResponseListener : ConnectionListener {
    fun onResponse(type: Int, status: ResponseStatus, payload: ByteArray)
}
