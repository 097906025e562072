/*
 * Reads four signed bytes in the order status, level, feedback, validSleep, and records the time
 * of decoding. Arrays under four bytes are rejected, and later bytes are ignored.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TrainingReadinessData {
   private final int feedback;
   private final int level;
   private final int status;
   private final long timestamp;
   private final int validSleep;

   TrainingReadinessData(byte[] data) {
      if (data.length < 4) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         // Byte order has no effect on single-byte reads, and a byte above 0x7F comes out
         // negative.
         this.status = buffer.get(0);
         this.level = buffer.get(1);
         this.feedback = buffer.get(2);
         this.validSleep = buffer.get(3);
         this.timestamp = System.currentTimeMillis();
      }
   }

   public String toString() {
      // Example: bytes 01 48 03 01 print "status: 1, level: 72 , feedback: 3 validSleep: 1".
      return String.format("status: %d, level: %d , feedback: %d validSleep: %d", this.status, this.level, this.feedback, this.validSleep);
   }
}
