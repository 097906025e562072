package device.protobuf

/**
 * Status values for handling incoming/outgoing packets
 */
enum class PacketStatus(val code: Int) {
    // Status values 100-199 : contextual errors
    NO_ERROR(0),
    /**
     * Codes are grouped by hundreds: 1xx are packet sequencing problems, 2xx concern the assembled
     * message.
     */
    UNKNOWN_REQUEST_ID(100),
    /**
     * Counts as success in isSuccess because a resent packet leaves the assembled data unchanged.
     */
    DUPLICATE_PACKET(101),
    MISSING_PACKET(102),
    EXCEEDED_PROTOBUF_LENGTH(103),

    // Status values 200-299 : message related errors
    PARSE_ERROR(200),
    UNKNOWN_PROTOBUF_MESSAGE(201);

    /**
     * Indicates whether the current status code signals no error at all, or a duplicated packet,
     * which can be ignored.
     *
     * @return [true] if status evaluates to success/ignored.
     */
    val isSuccess: Boolean
        get() = this == NO_ERROR || this == DUPLICATE_PACKET

    companion object {
        /**
         * Looks for a numeric code corresponding to a known error.
         *
         * @param code numeric value to use for searching
         * @return error, if matched
         */
        fun fromCode(code: Int): PacketStatus? {
            // Unknown codes yield null rather than an exception, so callers must handle an
            // unrecognised status.
            return when (code) {
                NO_ERROR.code -> NO_ERROR
                UNKNOWN_REQUEST_ID.code -> UNKNOWN_REQUEST_ID
                DUPLICATE_PACKET.code -> DUPLICATE_PACKET
                MISSING_PACKET.code -> MISSING_PACKET
                EXCEEDED_PROTOBUF_LENGTH.code -> EXCEEDED_PROTOBUF_LENGTH
                PARSE_ERROR.code -> PARSE_ERROR
                UNKNOWN_PROTOBUF_MESSAGE.code -> UNKNOWN_PROTOBUF_MESSAGE
                else -> null
            }
        }
    }
}
