/*
 * Decrypts by returning the input array unchanged, never null.
 */
package auth.session

class PassthroughDecryptor : Decryptor {
    override fun decrypt(encrypted: ByteArray): ByteArray? = encrypted
}
