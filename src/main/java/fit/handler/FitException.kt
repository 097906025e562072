package fit.handler

/**
 * Raised when a FIT definition or data batch cannot be delivered or is rejected.
 */
internal class FitException : Exception {
    /**
     * A new FitException with the given message and optional cause
     */
    constructor(message: String, cause: Throwable? = null) : super(message, cause)
}
