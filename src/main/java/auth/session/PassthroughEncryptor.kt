/*
 * Encrypts by returning the input array itself, unchanged.
 */
package auth.session

class PassthroughEncryptor : Encryptor {
    override fun encrypt(buffer: ByteArray): ByteArray {
        return buffer
    }
}
