/*
 * Reads byte 0 as a signed value, so 0x32 gives 50 and bytes above 0x7F come out negative. An
 * empty array throws IndexOutOfBoundsException.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BodyBatteryData {
   private final int value;
   private final long timestamp;

   BodyBatteryData(byte[] data) {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      this.value = buffer.get(0);
      this.timestamp = System.currentTimeMillis();
   }
}
