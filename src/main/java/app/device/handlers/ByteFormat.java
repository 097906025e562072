/*
 * Turns a byte array into lowercase hex text, two digits per byte; null input returns null.
 */
package app.device.handlers;

public abstract class ByteFormat {

    public static String toHexString(byte[] array) {
        if (array != null) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                buffer.append(toHex(array[i]));
            }
            return buffer.toString();
        }
        return null;
    }

    private static String toHex(byte b) {
        // Masking before the shift drops sign extension, so byte -1 gives nibbles 15 and 15,
        // printed as "ff".
        return String.format("%1$s%2$s", Character.forDigit((b & 0xF0) >> 4, 0x10), Character.forDigit(b & 0xF, 0x10));
    }
}
