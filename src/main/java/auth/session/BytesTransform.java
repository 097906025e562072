/*
 * Single operation mapping one byte array to another byte array.
 */
package auth.session;

public interface BytesTransform {

    public byte[] transform(byte[] p);

}
