/*
 * Validates and decrypts one framed, XXTEA-encrypted message and returns its length-prefixed body,
 * or null with a warning if any check fails. The outer frame is a two-byte total length followed
 * by ciphertext. The plaintext holds a four-byte counter, then a four-byte value that must match
 * the device vector, then the body. lastPacketCounter is kept across calls, so one instance must
 * serve one message stream in arrival order.
 */
package auth.session

import binary.io.readUInt16
import binary.io.readUInt32
import gfdi.GfdiLogger
import org.slf4j.LoggerFactory

class AuthMessageDecryptor(
    private val sessionKey: ByteArray,
    deviceInitializationVector: ByteArray
) : Decryptor {

    /**
     * Highest counter accepted so far; counters may repeat but must never decrease.
     */
    private var lastPacketCounter: Long = 0
    private val logger =
        LoggerFactory.getLogger(GfdiLogger.formatMessage("GarminAuthMessageDecryptor", this, null))
    private val expectedDiv = deviceInitializationVector.readUInt32(0)

    override fun decrypt(encrypted: ByteArray): ByteArray? {
        if (encrypted.size < 2) {
            logger.warn("Message decryption failed: buffer is too small")
            return null
        }
        // The first two bytes give the whole frame size, e.g. a 22-byte buffer must start with 22,
        // and the remaining 20 bytes are ciphertext.
        val encryptedLength = encrypted.readUInt16(0)
        if (encryptedLength != encrypted.size) {
            logger.warn(
                "Message decryption failed: buffer is not the correct length {} != {}",
                encryptedLength,
                encrypted.size
            )
            return null
        }
        val decrypted =
            XxteaCipher.decryptRange(encrypted, 2, encrypted.size - 2, sessionKey, false)
        if (decrypted.size < 10) {
            logger.warn("Decryption Failed: not enough bytes for header")
            return null
        }
        var dataOffset = 0
        val counter = decrypted.readUInt32(dataOffset)
        if (counter < lastPacketCounter) {
            logger.warn("Decryption Failed: packet counter < expected")
            return null
        }
        lastPacketCounter = counter
        dataOffset += 4
        val div = decrypted.readUInt32(dataOffset)
        if (div != expectedDiv) {
            logger.warn("Decryption Failed: incorrect div")
            return null
        }
        dataOffset += 4
        // The length field counts itself, so the returned message starts at it
        val contentLength = decrypted.readUInt16(dataOffset)
        val expectedSize = dataOffset + contentLength
        if (decrypted.size < expectedSize) {
            logger.warn(
                "Decryption Failed: decrypted size ({}) < expected ({})",
                decrypted.size,
                expectedSize
            )
            return null
        }
        return decrypted.copyOfRange(dataOffset, expectedSize)
    }
}
