package auth.session

/** Turns a received frame back into plain bytes; null when it can't be decrypted. */
interface Decryptor {
    /**
     * A null result tells failure apart from a frame that decrypted to no bytes.
     */
    fun decrypt(encrypted: ByteArray): ByteArray?
}
