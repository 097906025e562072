/*
 * Decodes one accelerometer packet of at least 16 bytes into three AccelerometerSample objects.
 * The constructor reads a 13-bit counter from bytes 0–1, a scale from the top bits of byte 1 and
 * an interval factor from byte 15. It then unpacks nine 12-bit readings, packed as whole bytes
 * plus nibbles, and scales each one through scaleValue. The scale must be set before any reading
 * is unpacked, and the interval factor before the counters are computed, because helper methods
 * read both fields. All three samples share one timestamp rounded down to the whole second.
 */
package device.sensor.data;

import java.util.ArrayList;
import java.util.List;

public final class AccelerometerPacket {
   private final byte frequencyScale;
   private final List samples;
   private final int intervalFactor;

   public AccelerometerPacket(byte[] data) {
      // readRawField keeps only 13 bits, e.g. bytes 0x34, 0x9F give 0x34 + (0x1F << 8) = 0x1F34,
      // so the counter lies in 0..8191.
      int counter = this.readRawField(data, 0) & Short.MAX_VALUE;
      long timestamp = System.currentTimeMillis();
      // Drops the milliseconds, e.g. 12345 becomes 12000.
      timestamp -= timestamp % 1000L;
      // The top three bits of byte 1 give 0..7, so the scale is one of 2, 4, … 16; e.g. bits 011
      // give (3 + 1) * 2 = 8.
      this.frequencyScale = (byte)((this.extractSampleRateBits(data[1]) + 1) * 2);
      this.samples = new ArrayList();
      // The top nibble of byte 15 times 25. If that nibble is 0, sampleIntervalMillis divides by
      // zero and the packet cannot be parsed.
      this.intervalFactor = this.extractRangeBits(data[15]) * 25;
      // The samples are stamped at counter − 2·interval, counter − interval and counter; e.g.
      // nibble 2 gives factor 50 and interval 1000 / 50 = 20, so counter 100 yields 60, 80 and
      // 100. Low and high unpacking alternate so that neighbouring readings share a byte: x uses
      // bytes 2–3, y 3–4, z 5–6, and so on up to byte 15.
      this.samples.add(new AccelerometerSample(this.readPackedLow(data, 2), this.readPackedHigh(data, 3), this.readPackedLow(data, 5), (short)(counter - this.sampleIntervalMillis() * 2), timestamp));
      this.samples.add(new AccelerometerSample(this.readPackedHigh(data, 6), this.readPackedLow(data, 8), this.readPackedHigh(data, 9), (short)(counter - this.sampleIntervalMillis()), timestamp));
      this.samples.add(new AccelerometerSample(this.readPackedLow(data, 11), this.readPackedHigh(data, 12), this.readPackedLow(data, 14), (short)(counter - 0), timestamp));
   }

   private int sampleIntervalMillis() {
      // Integer division, e.g. nibble 3 gives factor 75 and 1000 / 75 = 13.
      return 1000 / this.intervalFactor;
   }

   // 12-bit value starting at the high nibble of buffer[offset]
   private int readPackedHigh(byte[] buffer, int offset) {
      if (buffer == null) {
         throw new IllegalArgumentException("buffer is null");
      } else if (offset >= 0 && offset + 1 <= buffer.length) {
         // Example: bytes 0x30, 0x12 give 3 + 0x120 = 0x123. A negative second byte sign-extends,
         // but that only changes bits above the twelfth, which scaleValue masks off.
         return this.scaleValue(((buffer[offset] & 240) >> 4) + (buffer[offset + 1] << 4));
      } else {
         throw new IndexOutOfBoundsException("offset");
      }
   }

   // 12-bit value from buffer[offset] and the low nibble of the next byte
   private int readPackedLow(byte[] buffer, int offset) {
      if (buffer == null) {
         throw new IllegalArgumentException("buffer is null");
      } else if (offset >= 0 && offset + 1 <= buffer.length) {
         int low = buffer[offset];
         // low is sign-extended, so & 255 keeps just its eight bits; e.g. bytes 0x34, 0x12 give
         // (0x2 << 8) | 0x34 = 0x234.
         return this.scaleValue((buffer[offset + 1] & 15) << 8 | low & 255);
      } else {
         throw new IndexOutOfBoundsException("offset is out of bounds");
      }
   }

   private byte extractSampleRateBits(byte value) {
      // The & 224 mask works on the signed byte and yields 0..7; e.g. 0xA5 gives 0xA0 >> 5 = 5.
      return (byte)((((value & 224) >> 5) + 0));
   }

   private byte extractRangeBits(byte value) {
      // Returns the top nibble as 0..15, e.g. 0x3C gives 3.
      return (byte)((((value & 240) >> 4) + 0));
   }

   private int readRawField(byte[] buffer, int offset) {
      if (buffer == null) {
         throw new IllegalArgumentException("buffer is null");
      } else if (offset >= 0 && offset + 1 <= buffer.length) {
         // Little-endian, keeping only five bits of the second byte.
         return (buffer[offset] & 255) + ((buffer[offset + 1] & 31) << 8);
      } else {
         throw new IndexOutOfBoundsException("offset");
      }
   }

   private short scaleValue(int raw) {
      byte scale = frequencyScale;
      // Shifting the 12-bit value into the top of a short makes bit 11 the sign, and the result is
      // then divided by 16 / (scale / 2). With scale 8 the divisor is 4, so raw 0x801 becomes
      // 0x8010 = −32752 and then −8188, while raw 0x010 becomes 256 / 4 = 64. Scale 6 gives a
      // divisor of 16 / 3 = 5.
      return (short)((short)(((short)raw & 4095) << 4) / (16 / (scale / 2)));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The label names only the samples list.
      builder.append("RealTimeAccelerometer{mAccelerometerSamples=");
      builder.append(this.samples);
      builder.append('}');
      return builder.toString();
   }
}
