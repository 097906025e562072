package filetransfer2

import com.garmin.proto.generated.GDIFileAccess

/**
 * Exception that occurs during the operation of a transfer
 *
 * @property failureReason reason for the failure
 * @param message about the exception
 */
class TransferStatusException(
    val failureReason: GDIFileAccess.TransferStatusRequest.FailureReason,
    message: String
) : TransferException(message) {
    companion object {
        /**
         * Shortcut for a failure whose reason is COMPRESSION_FAILED, so callers only give the
         * message.
         */
        fun compressionFailure(message: String) = TransferStatusException(
            GDIFileAccess.TransferStatusRequest.FailureReason.COMPRESSION_FAILED,
            message
        )
    }
}
