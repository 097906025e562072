package gfdi

/** Observes the traffic of one GFDI connection (the host's logger). */
interface EventListener {
    /**
     * Every callback defaults to doing nothing, so an implementation overrides only the events it
     * needs.
     */
    fun onConnectionReset() {}
    fun onReceiveError(error: String) {}
    fun onMessageReceived(transactionId: Int?, type: Int, payload: ByteArray) {}
    fun onResponseReceived(transactionId: Int?, type: Int, status: ResponseStatus, payload: ByteArray) {}
    fun onRequestSent(transactionId: Int?, type: Int, payload: ByteArray) {}
    fun onResponseSent(transactionId: Int?, type: Int, status: ResponseStatus, payload: ByteArray) {}
}
