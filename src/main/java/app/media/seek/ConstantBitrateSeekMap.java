/*
 * Maps playback time to byte offsets for a stream of equal-size blocks that starts at the first
 * frame position. The constructor counts the whole blocks and derives the duration once. A seek
 * lookup turns a time into a block index and clamps it to the valid blocks. It returns that
 * block's start, plus the next block's start when the time lies after it and the block is not the
 * last.
 */
package app.media.seek;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;

/**
 * A {@link SeekMap} for streams made of fixed-size blocks, whose seek points lie on block
 * boundaries.
 */
final class ConstantBitrateSeekMap implements SeekMap {

   private final StreamFormat format;
   private final int bitrate;
   private final long dataStart;
   private final long blockCount;
   private final long durationUs;

   public ConstantBitrateSeekMap(
           StreamFormat format, int bitrate, long firstFramePosition, long inputLength) {
      this.format = format;
      this.bitrate = bitrate;
      this.dataStart = firstFramePosition;
      // Integer division drops a trailing partial block; for example, 1000 bytes after the data
      // start with a block size of 300 gives 3 blocks.
      blockCount = (inputLength - firstFramePosition) / format.blockSize;
      durationUs = blockToTimeUs(blockCount);
   }

   @Override
   public boolean isSeekable() {
      return true;
   }

   @Override
   public long getDurationUs() {
      return durationUs;
   }

   @Override
   public SeekMap.SeekPoints getSeekPoints(long timeUs) {
      long blockIndex = (format.frameRate * timeUs) / (bitrate * 1000000L);
      // Clamp the index to ensure that there are seek points on both sides of the given timestamp
      blockIndex = Util.constrainValue(blockIndex, 0, blockCount - 1);
      long seekPosition = dataStart + blockIndex * format.blockSize;
      long seekTimeUs = blockToTimeUs(blockIndex);
      SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
      if (seekTimeUs < timeUs && blockIndex != blockCount - 1) {
         long secondSeekPosition = dataStart + (blockIndex + 1) * format.blockSize;
         long secondSeekTimeUs = blockToTimeUs(blockIndex + 1);
         SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
         return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
      } else {
         return new SeekMap.SeekPoints(seekPoint);
      }
   }

   private long blockToTimeUs(long blockIndex) {
      // A block's start time in microseconds is blockIndex times bitrate, times one million,
      // divided by frameRate.
      return Util.scaleLargeTimestamp(blockIndex * bitrate, 1000000L, format.frameRate);
   }
}
