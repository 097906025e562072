package gfdi

/** The host's logger of GFDI traffic (see [GfdiConnection.getLogger]). */
interface EventLogger {
    /**
     * code may be null; failures and responses also carry a status.
     */
    fun logRaw(code: Int?, query: Int, payload: ByteArray)
    fun logEvent(code: Int?, query: Int, payload: ByteArray)
    fun logFailure(code: Int?, query: Int, status: ResponseStatus, payload: ByteArray)
    fun logError(error: String)
    fun logResponse(code: Int?, query: Int, status: ResponseStatus, payload: ByteArray)
    fun flush()
}
