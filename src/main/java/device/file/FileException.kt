/*
 * Wraps a failed file operation with a FailureReason. When no message is given, it builds one as
 * "Operation failed: " followed by the reason name. The cause-only constructor chooses the reason
 * from the cause's type.
 */
package device.file

import java.util.concurrent.CancellationException

/**
 * The exception thrown when an operation fails.
 */
class FileException @JvmOverloads constructor(
        val reason: FailureReason,
        message: String? = null,
        cause: Throwable? = null
) : Exception(message ?: "Operation failed: $reason", cause) {

    @JvmOverloads
    constructor(reason: FailureReason, cause: Throwable) : this(reason, null, cause)

    /**
     * A CancellationException maps to CANCELLED_BY_APP. Any other throwable maps to
     * INTERNAL_ERROR, and its message is not reused.
     */
    constructor(cause: Throwable) : this(if (cause is CancellationException) FailureReason.CANCELLED_BY_APP else FailureReason.INTERNAL_ERROR,
        null, cause)

    /**
     * Callers branch on these constants. Reordering them changes their ordinals but not their
     * names.
     */
    enum class FailureReason {
        FILE_INDEX_NOT_READABLE,
        DATA_REQUESTED_EXCEEDS_FILE_SIZE,
        NOT_ENOUGH_SPACE,
        NOT_SUPPORTED,
        NO_SLOTS_FOR_TYPE,
        NOT_ENOUGH_SPACE_FOR_FILE_TYPE,
        FILE_INDEX_DOES_NOT_EXIST,
        FILE_INDEX_NOT_WRITABLE,
        INVALID_REQUEST,
        NOT_READY,
        CRC_MISMATCH,
        CANCELLED_BY_DEVICE,
        OFFSET_MISMATCH,
        COMPRESSION_ERROR,
        UNEXPECTED_PACKET_COUNTER,
        TIMEOUT,
        CANCELLED_BY_APP,
        TRANSFER_IN_PROGRESS,
        MALFORMED_GFDI_MESSAGE,
        INTERNAL_ERROR,
        CONNECTION_CLOSED
    }
}
