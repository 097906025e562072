/*
 * Reads a step count from bytes 0–3 and an optional second count from bytes 4–7, both as
 * little-endian ints, and records the time of decoding.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class StepsData {
   private final int stepCount;
   private final int secondaryCount;
   private final long timestamp;

   StepsData(byte[] data) {
      if (data.length < 4) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         IntBuffer ints = buffer.asIntBuffer();
         this.stepCount = ints.get(0);
         int secondary;
         // With 4 to 7 bytes the second count is −1; e.g. E8 03 00 00 gives stepCount 1000 and
         // secondaryCount −1.
         if (data.length >= 8) {
            secondary = ints.get(1);
         } else {
            secondary = -1;
         }

         this.secondaryCount = secondary;
         this.timestamp = System.currentTimeMillis();
      }
   }
}
