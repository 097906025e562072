/*
 * Maps GFDI response codes 0 to 5 to named statuses. fromCode turns any other code, such as 9 or
 * -1, into NAK rather than failing.
 */
package gfdi

/**
 * Response status.
 */
enum class ResponseStatus private constructor(val code: Int) {
    ACK(0),
    NAK(1),
    UNKNOWN_OR_NOT_SUPPORTED(2),
    COBS_DECODER_ERROR(3),
    CRC_ERROR(4),
    LENGTH_ERROR(5);

    companion object {

        fun fromCode(code: Int): ResponseStatus {
            return when (code) {
                0 -> ACK
                1 -> NAK
                2 -> UNKNOWN_OR_NOT_SUPPORTED
                3 -> COBS_DECODER_ERROR
                4 -> CRC_ERROR
                5 -> LENGTH_ERROR
                else -> NAK
            }
        }
    }
}
