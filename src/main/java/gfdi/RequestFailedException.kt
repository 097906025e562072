package gfdi

/**
 * Request failed with the given response status.
 */
class RequestFailedException
/**
 * Creates a new [RequestFailedException].
 *
 * @param status response status
 * @param payload response payload
 */
(val status: ResponseStatus, private val payload: ByteArray) : Exception("Request failed. Status = " + status!!.name)
