/*
 * Decodes a total and, when present, an active value as little-endian 32-bit ints, and records the
 * time of decoding.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class CaloriesData {
   private final int totalCalories;
   private final int activeCalories;
   private final long timestamp;

   CaloriesData(byte[] data) {
      if (data.length < 4) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         IntBuffer ints = buffer.asIntBuffer();
         this.totalCalories = ints.get(0);
         int active;
         // The second int needs bytes 4–7, so with fewer than 8 bytes active becomes −1.
         if (data.length >= 8) {
            active = ints.get(1);
         } else {
            active = -1;
         }

         this.activeCalories = active;
         this.timestamp = System.currentTimeMillis();
      }
   }
}
