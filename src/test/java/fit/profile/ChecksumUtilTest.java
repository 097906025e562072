package fit.profile;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ChecksumUtilTest {
   private static int checksum(byte[] data) {
      // The checksum starts from 0.
      int crc = 0;
      for (byte b : data) {
         // The running value is passed back in, one byte at a time.
         crc = ChecksumUtil.update(crc, b);
      }
      return crc;
   }

   @Test
   public void oneByteMatchesHandComputedValue() {
      // 0x01: low nibble gives 0 ^ 0 ^ T[1] = 0xCC01; high nibble: (0xCC01 >> 4) ^ T[1] ^ T[0] = 0xC0C1
      assertEquals(0xC0C1, ChecksumUtil.update(0, (byte) 0x01));
   }

   @Test
   public void standardCheckStringAndSignedBytes() {
      // CRC-16 (0xA001 reflected, start 0) of "123456789" is 0xBB3D
      assertEquals(0xBB3D, checksum("123456789".getBytes(StandardCharsets.US_ASCII)));
      // bytes above 0x7F are negative in Java and must use only their low eight bits
      assertEquals(0xA001, ChecksumUtil.update(0, (byte) 0x80));
   }

   @Test
   public void appendingTheChecksumGivesZero() {
      byte[] data = {0x0E, 0x10, 0x43, 0x08, 0x00, 0x00, 0x00, 0x00, 0x2E, 0x46, 0x49, 0x54};
      // a FIT file ends with its checksum, low byte first; the checksum over all of it is 0
      int whole = checksum(data);
      // Low byte first, then high byte, as a FIT file ends.
      int check = ChecksumUtil.update(ChecksumUtil.update(whole, (byte) whole), (byte) (whole >> 8));
      assertEquals(0, check);
   }
}
