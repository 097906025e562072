package fit.profile;

/**
 * The FIT file checksum: CRC-16 (polynomial 0xA001, reflected, start value 0), computed four bits
 * at a time from a 16-entry table.
 */
public final class ChecksumUtil {
   private static final int[] TABLE = {
      0x0000, 0xCC01, 0xD801, 0x1400, 0xF001, 0x3C00, 0x2800, 0xE401,
      0xA001, 0x6C00, 0x7800, 0xB401, 0x5000, 0x9C01, 0x8801, 0x4400
   };

   private ChecksumUtil() {
   }

   /** Returns the checksum after adding one byte to the running value crc. */
   public static int update(int crc, byte b) {
      // The low nibble of b is folded in first, then the high nibble, each through the table.
      int tmp = TABLE[crc & 0xF];
      crc = (crc >> 4) & 0x0FFF;
      crc = crc ^ tmp ^ TABLE[b & 0xF];
      tmp = TABLE[crc & 0xF];
      crc = (crc >> 4) & 0x0FFF;
      return crc ^ tmp ^ TABLE[(b >> 4) & 0xF];
   }

   /**
    * Same result as update.
    */
   public static int updateChecksum(int crc, byte b) {
      return update(crc, b);
   }
}
