package gfdi

/**
 * Wrapper for retry policy information
 */
class RetryPolicy(maxRetries: Int, timeoutMs: Long) {
    val maxRetries: Int

    val timeoutMs: Long

    /**
     * A negative value falls back to the default, which is 2 retries or 5000 ms. Zero is kept as
     * given.
     */
    init {
        this.maxRetries = if (maxRetries >= 0) maxRetries else 2

        this.timeoutMs = if (timeoutMs >= 0) timeoutMs else 5000L
    }

    companion object {

        /** Default retry policy */
        @JvmStatic
        val DEFAULT = RetryPolicy(2, 5000L)

        /** Retry policy for no retries */
        @JvmStatic
        val NO_RETRY = RetryPolicy(0, 0)
    }
}
