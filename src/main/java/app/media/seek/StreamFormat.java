package app.media.seek;

/**
 * The block layout that {@link ConstantBitrateSeekMap} seeks over: bytes per block and frames per
 * second.
 */
final class StreamFormat {

   /**
    * Package-private final fields, read directly by the seek map.
    */
   final int blockSize;
   final int frameRate;

   StreamFormat(int blockSize, int frameRate) {
      this.blockSize = blockSize;
      this.frameRate = frameRate;
   }
}
