package app.protocol;

/**
 * Error types that can occur when receiving/decoding frames.
 */
public enum ReceiveError {
    /**
     * Error decoding COBS encoded frame.
     */
    COBS_DECODE_ERROR,
    /**
     * CRC Error encountered.
     */
    CRC_ERROR,
    /**
     * Invalid frame length encountered.
     */
    INVALID_LENGTH,
    /**
     * Decryption error.
     */
    DECRYPTION_ERROR
}
