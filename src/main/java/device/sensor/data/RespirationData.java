/*
 * Takes byte 0 as a signed breaths-per-minute value, e.g. 0x10 gives 16, and records the time of
 * decoding.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RespirationData {
   private final int breathsPerMinute;
   private final long timestamp;

   RespirationData(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      this.breathsPerMinute = buffer.get(0);
      this.timestamp = System.currentTimeMillis();
   }
}
