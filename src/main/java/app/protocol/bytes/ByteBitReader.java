/*
 * Reads single fields from a byte: the upper four bits as a number from 0 to 15, and whether bit 0
 * is set. Masking before the shift removes sign extension, so 0xA5 gives 0xA0 and then 10.
 */
package app.protocol.bytes;

public class ByteBitReader {
    public int getHighNibble(byte source) {
        return (source & 0b11110000) >> 4;
    }

    public boolean isBitZeroSet(byte source) {
        return (source & 0b00000001) == 1;
    }
}
