/*
 * Inflates deflated bytes as they arrive: write feeds each array to an InflaterOutputStream, whose
 * output flows through the inner SinkOutputStream into dataSink. Call finishInflation after the
 * last write so any remaining inflated output is written; errors there are swallowed.
 */
package app.compression

import binary.io.DataSink
import filetransfer2.TransferException
import filetransfer2.TransferStatusException
import java.io.OutputStream
import java.util.zip.InflaterOutputStream
import java.util.zip.ZipException

class SinkStream(
    val dataSink: DataSink
) : DataSink {

    private val sinkStream = SinkOutputStream()
    private val inflater = InflaterOutputStream(sinkStream)
    /**
     * Sum of the compressed input sizes accepted by write, not of the inflated output; writes of
     * 100 and 50 bytes give 150.
     */
    private var bytesWritten = 0L

    fun finishInflation() {
        try {
            inflater.finish()
        } catch (ignore: Exception) {}
    }
    fun getBytesWritten() = bytesWritten

    override val size: Long get() = dataSink.size

    override fun write(data: ByteArray) {
        try {
            inflater.write(data)
            bytesWritten += data.size
            // Flushing after every write pushes inflated bytes on to dataSink at once.
            inflater.flush()
        } catch (ex: ZipException) {
            throw TransferStatusException.compressionFailure("Failed to decompress: " + ex.message)
        } catch (ex: Exception) {
            throw TransferException("Failed to decompress", ex)
        }
    }

    private inner class SinkOutputStream : OutputStream() {

        override fun write(buffer: ByteArray?) {
            buffer?.let {
                dataSink.write(it)
            }
        }

        override fun write(byte: Int) {
            dataSink.write(byteArrayOf(byte.toByte()))
        }

        override fun write(buffer: ByteArray?, offset: Int, length: Int) {
            buffer?.let {
                if (offset == 0 && length == buffer.size) {
                    dataSink.write(it)
                } else if (offset < buffer.size){
                    // Length is clamped to the array end: offset 2 and length 10 on an 8-byte
                    // array write bytes 2 to 7, and an offset at or past the end writes nothing.
                    dataSink.write(it.copyOfRange(offset, minOf(offset + length, buffer.size)))
                }
            }
        }
    }
}
