package filetransfer2

/**
 * Exception thrown when the result of a transfer isn't known.
 *
 * @param message Details about the failure
 * @param cause Optional underlying exception
 */
class UnknownTransferException(message: String, cause: Exception? = null) :
    TransferException(message, cause)
