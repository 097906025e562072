/*
 * Reads a packet made of one header byte followed by 3-byte target records. The header's upper
 * nibble is the packet type and bit 0 is a flag. When the flag is set, the packet must be exactly
 * two bytes and its second byte is an optional value. Every accessor validates the array first and
 * throws IllegalArgumentException on null or a bad length.
 */
package app.protocol.bytes;

public class PayloadParser {
    private final ByteBitReader bitReader = new ByteBitReader();

    private void requireNonEmpty(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Source data is NULL");
        }
        if (data.length < 1) {
            throw new IllegalArgumentException("Source data is less than " + 1 + " bytes");
        }
    }

    private void requireTwoBytes(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Source data is NULL");
        }
        if (data.length != 2) {
            throw new IllegalArgumentException("Source data needs to be exactly " + 2 + " bytes");
        }
    }

    public int getPacketType(byte[] data) {
        final byte firstByte = getFirstByte(data);
        return bitReader.getHighNibble(firstByte);
    }

    public int getOptionalValue(byte[] data) {
        // Returns -1 when the flag is clear. When it is set, any length other than 2 throws, and
        // the second byte is read unsigned as 0 to 255.
        if (!hasFlagBit(data)) return -1;

        requireTwoBytes(data);
        return (data[1] & 0xFF);
    }

    public byte getFirstByte(byte[] data) {
        requireNonEmpty(data);
        return data[0];
    }

    public int getTargetCount(byte[] data) {
        requireNonEmpty(data);
        // Trailing bytes that do not fill a whole record are ignored. For example, 8 bytes give (8
        // - 1) / 3 = 2 targets.
        return (data.length - 1) / 3;
    }

    public byte[] getTargetBytes(int index, byte[] data) {
        if (index < 0) {
            throw new IllegalArgumentException("Index must be a positive number");
        }
        requireNonEmpty(data);

        int count = getTargetCount(data);
        // With no targets, count - 1 is -1, so even index 0 throws.
        if (index > count - 1) {
            throw new IllegalArgumentException("Insufficient number of targets to support the supplied index: " + index);
        }
        byte[] subsetData = new byte[3];
        // Records start after the header byte, so index 1 copies bytes 4 to 6.
        int copyFrom = index * 3 + 1;
        System.arraycopy(data, copyFrom, subsetData, 0, 3);
        return subsetData;
    }

    public boolean hasFlagBit(byte[] data) {
        final byte firstByte = getFirstByte(data);
        return bitReader.isBitZeroSet(firstByte);
    }
}
