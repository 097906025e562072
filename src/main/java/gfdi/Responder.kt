package gfdi

/** Sends the response to one received GFDI message. */
interface Responder {
    suspend fun respond(status: ResponseStatus, data: ByteArray? = null)

    /**
     * Alias of respond, with the same null default for data.
     */
    suspend fun send(status: ResponseStatus, data: ByteArray? = null) = respond(status, data)
}
