/*
 * Reads a signed little-endian short from bytes 0–1 as stressLevel and a signed byte at index 2 as
 * stressFactor, e.g. 2D 00 05 gives 45 and 5. Fewer than three bytes throw
 * IndexOutOfBoundsException.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class StressData {
   private final int stressLevel;
   private final int stressFactor;
   private final long timestamp;

   StressData(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      this.stressLevel = buffer.getShort(0);
      this.stressFactor = buffer.get(2);
      this.timestamp = System.currentTimeMillis();
   }
}
