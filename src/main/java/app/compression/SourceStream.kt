/*
 * Deflates a DataSource lazily. Each read first hands out pending compressed bytes, then, if room
 * is left, reads one chunk from original, deflates and sync-flushes it into output, and hands out
 * what fits, leaving the rest pending. position counts uncompressed bytes and advances by a
 * chunk's length only after all of that chunk's compressed output has gone out. So size and
 * setPosition work in uncompressed terms, while bytesRead counts compressed ones.
 */
package app.compression

import binary.io.DataSource
import com.jcraft.jzlib.Deflater
import com.jcraft.jzlib.DeflaterOutputStream
import java.io.ByteArrayOutputStream

class SourceStream(
    private val original: DataSource,
    private val level: Int,
    chunkSize: Int = 32768
) : DataSource {
    private val log = org.slf4j.LoggerFactory.getLogger("FT#DeflaterDataSource")
    private val output = ByteArrayOutputStream()
    /**
     * Sync flush makes each flush emit all compressed bytes so far, so a chunk's output can be
     * drained before the next chunk is read.
     */
    private val deflater = DeflaterOutputStream(output, Deflater(level)).apply {
        setSyncFlush(true)
    }
    private val chunk = ByteArray(chunkSize)
    private var compressed: ByteArray? = null
    private var compressedOffset = 0

    private var position = 0L
    private val totalSize = original.size
    private var lastChunkSize = 0

    private var bytesRead = 0L

    fun getBytesRead() = bytesRead

    // Copies deflated bytes that were not handed out yet into destination and returns their count
    private fun drainCompressed(destination: ByteArray, offset: Int, length: Int): Int {
        if (compressed == null && output.size() == 0) return 0

        // A missing snapshot compares as Int.MIN_VALUE, so a fresh copy of output is taken when
        // there is none or the last one is used up.
        if ((compressed?.size ?: Int.MIN_VALUE) <= compressedOffset) {
            compressed = output.toByteArray()
            compressedOffset = 0
        }

        val toWrite = minOf(compressed!!.size - compressedOffset, length)
        System.arraycopy(compressed!!, compressedOffset, destination, offset, toWrite)
        bytesRead += toWrite
        compressedOffset += toWrite
        output.reset()

        // Once the snapshot is used up, its chunk counts as consumed: position 0 with a 32768-byte
        // chunk becomes 32768. Otherwise the unsent tail is put back in output after the reset.
        if (compressedOffset >= compressed!!.size) {
            compressed = null
            position += lastChunkSize
            lastChunkSize = 0
        } else {
            compressed?.let {
                output.write(it, compressedOffset, it.size - compressedOffset)
            }
        }

        return toWrite
    }

    /**
     * Has bytes remaining while compressed bytes are still pending, even after the source has none.
     */
    override fun hasRemaining(): Boolean =
        original.hasRemaining() || (compressed?.size ?: Int.MIN_VALUE) > compressedOffset

    override val size: Long get() = totalSize

    override fun read(destination: ByteArray, offset: Int, length: Int): Int {

        if (position >= size) return 0

        val result = drainCompressed(destination, offset, length)

        if (result < length && position < size) {
            lastChunkSize = original.read(chunk, 0, chunk.size)
            log.debug("Compressing bytes $position-${position + lastChunkSize} out of ${original.size}")
            deflater.write(chunk, 0 ,lastChunkSize)
            deflater.flush()
            // Finishing on the chunk that reaches size puts the stream trailer in output before
            // the drain below; for a size of 40000, the second chunk of 7232 bytes does this.
            if (position + lastChunkSize == size) {
                log.debug("End of uncompressed file. Finishing deflater")
                deflater.finish()
            }
            return result + drainCompressed(destination, offset + result, length - result)
        }

        return result
    }

    fun closeStreams() {
        deflater.close()
        output.close()
    }

    /**
     * Any pending compressed bytes are dropped, the deflater starts a new stream, and the new
     * position is in uncompressed bytes.
     */
    override fun setPosition(newPosition: Long) {
        position = newPosition
        lastChunkSize = 0
        compressed = null
        compressedOffset = 0
        output.reset()
        deflater.getDeflater().init(level)
        original.setPosition(newPosition)
    }
}
