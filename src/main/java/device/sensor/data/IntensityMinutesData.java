/*
 * Decodes a 14-byte record into three 16-bit minute counts and two 32-bit values, all
 * little-endian, and adds the time of decoding. Arrays shorter than 14 bytes are rejected, and
 * bytes after the fourteenth are ignored.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class IntensityMinutesData {
   private final int extraValue2;
   private final int extraValue1;
   private final int lightMinutes;
   private final int moderateMinutes;
   private final int vigorousMinutes;
   private final long timestamp;

   IntensityMinutesData(byte[] data) {
      if (data.length < 14) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         // three shorts followed by two ints
         byte[] shortBytes = new byte[6];
         // Copying each part into its own array lets both views start at index 0.
         byte[] intBytes = new byte[8];
         System.arraycopy(data, 0, shortBytes, 0, 6);
         System.arraycopy(data, 6, intBytes, 0, 8);
         ByteBuffer shortPart = ByteBuffer.wrap(shortBytes);
         ByteOrder order = ByteOrder.LITTLE_ENDIAN;
         shortPart.order(order);
         ByteBuffer intPart = ByteBuffer.wrap(intBytes);
         // The order must be set on each wrapper before its view is made, because a view keeps the
         // order its buffer had when it was created.
         intPart.order(order);
         ShortBuffer shorts = shortPart.asShortBuffer();
         IntBuffer ints = intPart.asIntBuffer();
         // The shorts are signed: 1E 00 gives 30, while FF FF would give −1.
         this.lightMinutes = shorts.get(0);
         this.moderateMinutes = shorts.get(1);
         this.vigorousMinutes = shorts.get(2);
         // extraValue1 comes from bytes 6–9 and extraValue2 from bytes 10–13.
         this.extraValue1 = ints.get(0);
         this.extraValue2 = ints.get(1);
         this.timestamp = System.currentTimeMillis();
      }
   }

   public String toString() {
      // Only the vigorous and moderate counts appear, e.g. "Vigorous: 5, Moderate: 12", formatted
      // in the default locale.
      return String.format("Vigorous: %d, Moderate: %d", this.vigorousMinutes, this.moderateMinutes);
   }
}
