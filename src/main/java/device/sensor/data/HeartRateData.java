/*
 * Decodes a five-byte heart-rate record. Byte 0 selects a HeartRateSource, and bytes 1–4 are four
 * unsigned values, each stored as −1 when its byte is 255. The stored time is the moment of
 * decoding.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeartRateData {
   private final HeartRateSource source;
   private final int firstByteValue;
   private final int secondByteValue;
   private final int thirdByteValue;
   private final int fourthByteValue;
   private final long timestamp;

   HeartRateData(byte[] data) {
      if (data.length < 5) {
         throw new IllegalArgumentException("Invalid data length");
      } else {
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         byte sourceIndex = buffer.get(0);
         HeartRateSource[] sources = HeartRateSource.values();
         HeartRateSource source;
         // The index follows HeartRateSource declaration order: 2 gives OHR_NO_LOCK, while 4 or
         // more falls back to NO_SOURCE.
         if (sources.length > sourceIndex) {
            source = HeartRateSource.values()[sourceIndex];
         } else {
            source = HeartRateSource.NO_SOURCE;
         }

         this.source = source;
         // & 255 reads the byte as unsigned, so 0xC8 gives 200 rather than −56.
         int first = buffer.get(1) & 255;
         int second = buffer.get(2) & 255;
         int third = buffer.get(3) & 255;
         int fourth = buffer.get(4) & 255;
         // 255 marks a missing value
         this.firstByteValue = first == 255 ? -1 : first;
         this.secondByteValue = second == 255 ? -1 : second;
         this.thirdByteValue = third == 255 ? -1 : third;
         this.fourthByteValue = fourth == 255 ? -1 : fourth;
         this.timestamp = System.currentTimeMillis();
      }
   }
}
