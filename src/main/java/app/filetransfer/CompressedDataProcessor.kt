/*
 * Inflates a sequence of compressed payloads into the output stream and builds a reply for each
 * one, made of the payload's sequence byte and a status code. Each payload has an 8-byte header
 * (sequence, flags, 32-bit length, 16-bit checksum) followed by deflate data. The header's length
 * and checksum are stored on the checking stream before the data is written, because the check
 * runs during the write itself. The checking stream's count and checksum are never reset, so they
 * run across every payload and every file.
 */
package app.filetransfer

import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.readUInt8
import device.file.FileException
import device.file.FileException.FailureReason.COMPRESSION_ERROR
import device.file.FileException.FailureReason.CRC_MISMATCH
import device.file.FileException.FailureReason.INTERNAL_ERROR
import device.file.FileException.FailureReason.MALFORMED_GFDI_MESSAGE
import fit.profile.ChecksumUtil
import gfdi.GfdiLogger
import org.slf4j.LoggerFactory
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.InflaterOutputStream
import java.util.zip.ZipException

class CompressedDataProcessor(output: OutputStream, private val maxSize: Int) : PayloadProcessor {
    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("CompressedDataProcessor", this, null))

    private val checkedOutput = CrcCheckingOutputStream(output)
    /**
     * Replaced with a new instance after each payload flagged as final, so the next file starts a
     * new deflate stream over the same checking stream.
     */
    private var inflater = InflaterOutputStream(checkedOutput)
    /**
     * The next sequence number expected, kept in the range 0 to 255.
     */
    private var sequence = 0

    /**
     * Becomes false once a final payload declares a length that is not below maxSize.
     */
    override var isReady = true
        private set

    override val bytesWritten: Int
        get() = checkedOutput.count

    /**
     * Counts the compressed bytes received after the header, while bytesWritten counts the
     * inflated bytes.
     */
    private var totalBytes = 0
    override val totalBytesWritten: Int
        get() = totalBytes

    /**
     * The exception is null on success and on a sequence mismatch; the byte array is always the
     * reply to send.
     */
    override fun processPayload(payload: ByteArray): Pair<FileException?, ByteArray> {
        if (payload.isEmpty()) {
            logger.warn("Empty compressed data payload")
            return Pair(FileException(MALFORMED_GFDI_MESSAGE), byteArrayOf(
                sequence.toByte(), PROCESSING_ERROR))
        }

        val sequenceNumber = readUInt8(payload, 0)

        // Shorter than the 8-byte header, for example a 7-byte payload, so there is nothing to
        // read the flags, length or checksum from.
        if (payload.size < 8) {
            logger.warn("Received malformed compressed data payload")
            return Pair(FileException(MALFORMED_GFDI_MESSAGE), byteArrayOf(
                sequenceNumber.toByte(), PROCESSING_ERROR))
        }

        // Not treated as an error: if 5 is expected and 7 arrives, the reply is [7, 4, 5].
        if (sequenceNumber != sequence) {
            return Pair(null, byteArrayOf(
                sequenceNumber.toByte(), WRONG_SEQUENCE_NUMBER, sequence.toByte()))
        }

        // Advanced only after the sequence check passes, so after 255 the next expected number is
        // 0.
        sequence++
        if (sequence > 255) {
            sequence = 0
        }

        val flags = readUInt8(payload, 1)
        val length = readUInt32(payload, 2).toInt()
        val checksum: Int = readUInt16(payload, 6)

        // Set the expected data size and checksum so the process can be verified while writing.
        checkedOutput.expectedLength = length
        checkedOutput.expectedChecksum = checksum

        try {
            // Checksum failures are thrown from CrcCheckingOutputStream while the inflated bytes
            // are being written.
            inflater.write(payload, 8, payload.size - 8)
            totalBytes += payload.size - 8

            if ((flags and 0x02) != 0) {
                // Bit 0x02 marks the last payload of a file; finish writes out any inflated data
                // still held.
                inflater.finish()

                inflater = InflaterOutputStream(checkedOutput)

                // Only check if the next payload is ready if we finished a file.
                isReady = checkedOutput.expectedLength < maxSize
            }
        } catch (e: CrcMismatchException) {
            logger.warn("Compressed data payload has incorrect CRC")
            return Pair(FileException(CRC_MISMATCH), byteArrayOf(sequenceNumber.toByte(), CRC_INCORRECT))
        } catch (e: ZipException) {
            logger.error("Failed to inflate compressed payload", e)
            return Pair(FileException(COMPRESSION_ERROR, e), byteArrayOf(
                sequenceNumber.toByte(), UNSUPPORTED))
        } catch (e: IOException) {
            logger.warn("Failed to write data to output")
            return Pair(FileException(INTERNAL_ERROR, e), byteArrayOf(
                sequenceNumber.toByte(), PROCESSING_ERROR))
        }

        return Pair(null, byteArrayOf(sequenceNumber.toByte(), SUCCESS))
    }

    private companion object {
        // Status codes sent back in the response payload
        const val SUCCESS: Byte = 0
        const val PROCESSING_ERROR: Byte = 1
        const val CRC_INCORRECT: Byte = 2
        const val UNSUPPORTED: Byte = 3
        const val WRONG_SEQUENCE_NUMBER: Byte = 4
    }

    /**
     * Extends IOException, so its catch has to come before the general IOException catch.
     */
    private class CrcMismatchException : IOException()

    private class CrcCheckingOutputStream(
        output: OutputStream
    ) : FilterOutputStream(output) {
        var expectedLength: Int = 0
        var count: Int = 0
            private set
        var expectedChecksum: Int = 0
        private var checksum: Int = 0

        @Throws(IOException::class)
        override fun write(b: ByteArray) {
            // Routes array writes through the counting overload below.
            write(b, 0, b.size)
        }

        @Throws(IOException::class)
        override fun write(b: Int) {
            out.write(b)
            checksum = ChecksumUtil.updateChecksum(checksum, b.toByte())
            count++

            if (expectedLength == count && checksum != expectedChecksum) {
                throw CrcMismatchException()
            }
        }

        @Throws(IOException::class)
        override fun write(b: ByteArray, off: Int, len: Int) {
            out.write(b, off, len)

            // The check runs after each byte, so it fires only on the exact byte where count
            // equals expectedLength: with a length of 10, writes of 4 and 6 bytes are checked
            // after the tenth byte.
            for (i in off until off + len) {
                checksum = ChecksumUtil.updateChecksum(checksum, b[i])
                count++

                if (expectedLength == count && checksum != expectedChecksum) {
                    throw CrcMismatchException()
                }
            }
        }
    }
}
