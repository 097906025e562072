/*
 * Decodes an SpO2 packet: byte 0 is a percentage, and bytes 1–4 form a little-endian int passed to
 * TimestampConverter.toTimestamp. Packets made only of 0xFF bytes are rejected first, and the
 * reads need at least five bytes.
 */
package device.sensor.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import timeutil.TimestampConverter;

public class Spo2Data {
   private final long timestamp;
   private final int percent;

   Spo2Data(byte[] data) {
      this.validateData(data);
      ByteBuffer buffer = ByteBuffer.wrap(data);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      byte rawPercent = buffer.get(0);
      // These are absolute reads, so fewer than five bytes throw IndexOutOfBoundsException.
      this.timestamp = TimestampConverter.toTimestamp(buffer.getInt(1));
      byte percent;
      // Bytes are signed, so 0x62 gives 98 and is kept, while 0x96 (−106) and 0xFF (−1) both
      // become −1.
      if (rawPercent <= 100 && rawPercent >= 0) {
         percent = rawPercent;
      } else {
         percent = -1;
      }

      this.percent = percent;
   }

   // a packet made only of 0xFF bytes carries no data
   private void validateData(byte[] data) {
      int length = data.length;

      for(int i = 0; i < length; ++i) {
         if (data[i] != -1) {
            return;
         }
      }

      // An empty array also reaches this throw, since the loop finds no byte other than −1.
      throw new IllegalStateException("All data was invalid, reconnect packet.");
   }
}
