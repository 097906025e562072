/*
 * Reads a signed little-endian 16-bit value from bytes 0–1, e.g. 2C 01 gives 300. A one-byte array
 * yields an empty view, so get(0) throws.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeartRateVariabilityData {
   private final int value;
   private final long timestamp;

   HeartRateVariabilityData(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      this.value = buffer.asShortBuffer().get(0);
      this.timestamp = System.currentTimeMillis();
   }
}
