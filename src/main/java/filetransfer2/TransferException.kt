package filetransfer2

/**
 * Base transfer exception.
 *
 * @param message Details for the failure
 * @param cause Optional chaining exception, if the transfer failed due to some underlying
 * exception.
 */
open class TransferException(message: String, cause: Exception? = null) :
    Exception(message, cause)
