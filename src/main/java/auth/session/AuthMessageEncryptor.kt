/*
 * Builds an outgoing frame from the counter, the first four bytes of the host vector and the
 * message, XXTEA-encrypted and preceded by a two-byte frame length.
 */
package auth.session

import binary.io.writeUInt16
import binary.io.writeUInt32

class AuthMessageEncryptor(
    private val sessionKey: ByteArray
    , private val hostInitializationVector: ByteArray
) : Encryptor {
    private var counter: Long = 0

    override fun encrypt(buffer: ByteArray): ByteArray {
        val rawBufferLength = buffer.size + 4 + 4
        // Always adds 1 to 4 padding bytes, e.g. a 5-byte message gives 13 raw bytes padded to 16,
        // and an 8-byte one gives 20 padded to 24.
        val paddedLength = rawBufferLength + (4 - rawBufferLength % 4)
        val target = ByteArray(paddedLength + 2)
        target.writeUInt32(0, counter++)
        System.arraycopy(hostInitializationVector, 0, target, 4, 4)
        System.arraycopy(buffer, 0, target, 8, buffer.size)
        val cipherBuffer = XxteaCipher.encryptRange(target, 0, paddedLength, sessionKey, false)
        target.writeUInt16(0, cipherBuffer.size + 2)
        System.arraycopy(cipherBuffer, 0, target, 2, cipherBuffer.size)
        return target
    }
}
