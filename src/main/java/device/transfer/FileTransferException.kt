package device.transfer

/**
 * Thrown when a file transfer fails for any reason.
 */
internal class FileTransferException(message: String, cause: Throwable? = null)
    : Exception(message, resolveCause(message, cause)) {

    companion object {

        /**
         * Resolves the cause for this exception, based on the passed in message.
         *
         * A new [FileTransferException] may be propagated from the parent, so this
         * prevents exceptions from being wrapped inside each other.  For this to occur, the given message must
         * be the same.
         *
         * Example:
         * ```
         * fun doWork() {
         *   if (cannotDoWork) {
         *     throw FileTransferException("failed to do work")
         *   }
         * }
         *
         * fun parentWork() {
         *   try {
         *     doWork()
         *   } catch (e: FileTransferException) {
         *     throw FileTransferException("failed to do work", e)
         *   }
         * }
         * ```
         *
         * @return the root exception with the passed in message
         */
        private fun resolveCause(message: String, cause: Throwable?): Throwable? {
            // A cause with the same message is unwrapped one level. Rethrowing with the same text
            // then keeps a single layer, for example FTE("x", FTE("x", io)) gets cause io. A
            // different message keeps the whole chain.
            return if (cause is FileTransferException && cause.message == message) {
                cause.cause
            } else {
                cause
            }
        }
    }

}
