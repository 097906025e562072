/*
 * Decodes three signed little-endian 16-bit values from bytes 0–5, keeps each raw value along with
 * three times that value, and records the time of decoding.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AscentData {
   private final int firstRaw;
   private final int scaledFirst;
   private final int secondRaw;
   private final int scaledSecond;
   private final int thirdRaw;
   private final int scaledThird;
   private final long timestamp;

   AscentData(byte[] data) {
      if (data.length < 6) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         ShortBuffer shorts = buffer.asShortBuffer();
         // The values are signed: 0A 00 gives 10 (scaled 30), while FF FF gives −1 (scaled −3).
         // Bytes after the sixth are ignored.
         this.firstRaw = shorts.get(0);
         this.secondRaw = shorts.get(1);
         this.thirdRaw = shorts.get(2);
         this.scaledFirst = this.firstRaw * 3;
         this.scaledSecond = this.secondRaw * 3;
         this.scaledThird = this.thirdRaw * 3;
         this.timestamp = System.currentTimeMillis();
      }
   }
}
