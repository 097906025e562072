/*
 * Decodes one 3-byte target record. The first byte holds a 2-bit status (0 to 3) in its top bits
 * and a 6-bit id (0 to 63) below it. The second byte is an unsigned value and the third a level in
 * quarter units. Each getter rejects null input or input that is not exactly 3 bytes.
 */
package app.protocol.bytes;

public class TargetRecordParser {

    private void requireThreeBytes(byte[] targetData) {
        if (targetData == null) {
            throw new IllegalArgumentException("Target data is NULL");
        }
        if (targetData.length != 3) {
            throw new IllegalArgumentException("Target data must be exactly 3 bytes");
        }
    }

    public byte getStatusBits(byte[] targetData) {
        requireThreeBytes(targetData);
        return (byte) ((targetData[0] & 0b11000000) >> 6);
    }

    public byte getTargetId(byte[] targetData) {
        requireThreeBytes(targetData);
        return (byte) (targetData[0] & 0b00111111);
    }

    public int getTargetValue(byte[] targetData) {
        requireThreeBytes(targetData);
        return (targetData[1] & 0xFF);
    }

    public float getTargetLevel(byte[] targetData) {
        requireThreeBytes(targetData);
        // The level is the unsigned byte times 0.25, so 10 gives 2.5 and the range is 0 to 63.75.
        return ((targetData[2] & 0xFF) * 0.25f);
    }
}
