package app.protocol

/**
 * Wraps a GFDI request id; a null id means the id is unused.
 */
data class RequestId(
    val requestId: Int?,
) {
    companion object {}

    override fun toString(): String {
        // Shown in hex, matching how codes are logged.
        return if (requestId == null) "Unused" else Integer.toHexString(requestId)
    }
}
