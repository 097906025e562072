/*
 * Reads a duration as a little-endian 32-bit int from the first four bytes and pairs it with the
 * current time; arrays shorter than four bytes are rejected.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ActiveTimeData {
   private final int duration;
   private final long timestamp;

   ActiveTimeData(byte[] data) {
      if (data.length < 4) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         // asIntBuffer takes the buffer's byte order at the moment it is created, so the order
         // must be set first; e.g. 3C 00 00 00 gives 60.
         this.duration = buffer.asIntBuffer().get(0);
         this.timestamp = System.currentTimeMillis();
      }
   }
}
