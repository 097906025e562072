package app.protocol.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TargetRecordParserTest {

    private final TargetRecordParser parser = new TargetRecordParser();

    @Test
    public void readsStatusIdRangeAndLevelOfOneRecord() {
        // First byte 0b10_000101: the top two bits give status 2, the low six give id 5.
        byte[] record = {(byte) 0b10_000101, (byte) 200, 10};

        assertEquals(2, parser.getStatusBits(record));
        assertEquals(5, parser.getTargetId(record));
        // 200 is read unsigned, not as the signed byte -56.
        assertEquals(200, parser.getTargetValue(record));
        // Level 10 reads as 10 / 4 = 2.5.
        assertEquals(2.5f, parser.getTargetLevel(record), 0f);
    }

    @Test
    public void refusesRecordsThatAreNotThreeBytes() {
        assertThrows(IllegalArgumentException.class, () -> parser.getTargetId(new byte[2]));
        // Null is refused the same way as a wrong length.
        assertThrows(IllegalArgumentException.class, () -> parser.getTargetId(null));
    }
}
