/*
 * Single operation turning a plaintext byte array into encrypted bytes.
 */
package auth.session;

public interface Encryptor {
   public byte[] encrypt(byte[] plainText);
}
