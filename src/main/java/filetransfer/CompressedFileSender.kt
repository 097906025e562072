/*
 * Deflates a DataSource block by block and streams the compressed bytes to a device as numbered
 * GFDI file-data requests through the Messenger. compressAndSend reads blocks of up to the buffer
 * size and sync-flushes each one through a single Deflater, so each block yields complete output.
 * It then slices that output into chunkSize pieces for sendChunk and carries any short tail into
 * the next block. sendChunk puts an 8-byte header in front of each piece and checks the device
 * reply against a shared packet counter, which advances once per accepted request and wraps after
 * 255. Both checksum and compressAndSend read from the source's current position, so the source
 * must already be positioned.
 */
package filetransfer

import binary.io.readUInt8
import binary.io.writeUInt16
import binary.io.writeUInt32
import com.jcraft.jzlib.Deflater
import com.jcraft.jzlib.DeflaterOutputStream
import com.jcraft.jzlib.GZIPException
import com.jcraft.jzlib.JZlib
import device.file.FileException
import fit.profile.ChecksumUtil
import gfdi.Messenger
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

/**
 * windowBits is passed to the Deflater and checked in init, and bufferSize sets how many
 * uncompressed bytes are compressed in each step.
 */
class CompressedFileSender(
        val messenger: Messenger,
        val fileData: DataSource,
        private val windowBits: Int,
        bufferSize: Int = 32 * 1024
) : FileTransferTask {

    /**
     * Sequence number written to byte 0 of each request; sendChunk compares it with the device
     * reply and advances it only after a reply is accepted.
     */
    private var currentPacketCount: Int = 0
    /**
     * Leaves room for the 8-byte header that sendChunk prepends (counter, flags, 4-byte offset,
     * 2-byte checksum), so a 375-byte payload limit gives 367 data bytes.
     */
    private val chunkSize: Int = messenger.maxPayloadSize() - 8
    /**
     * Running total of compressed bytes accepted by the device, advanced after each block.
     */
    override var offset: Int = 0
    private val buffer = ByteArray(bufferSize)

    init {
        if (!isValidWindowBits(windowBits)) {
            throw IllegalArgumentException("windowBits must be in valid range")
        }
    }

    /**
     * Folds the next length bytes of the source into a checksum that starts from 0, reading at
     * most chunkSize bytes at a time so the scratch array stays small.
     */
    override fun checksum(length: Int): Int {
        val buffer = ByteArray(chunkSize)
        var checksum = 0
        var checksummedBytes = 0
        while (checksummedBytes < length) {
            val bytesToChecksum = min(chunkSize, length - checksummedBytes)
            fileData.readFully(buffer, 0, bytesToChecksum)
            for (i in 0 until bytesToChecksum) {
                checksum = ChecksumUtil.update(checksum, buffer[i])
            }
            checksummedBytes += bytesToChecksum

        }

        return checksum
    }

    override suspend fun compressAndSend(startOffset: Int,
                                 checksum: Int,
                                 lastChunk: Boolean,
                                 progress: ((Int, Int) -> Unit)?
    ): Triple<Int?, Int, Boolean> {

        // originalOffset tracks the uncompressed position that goes into each header, and crc
        // accumulates over uncompressed bytes, starting from the caller's value.
        var originalOffset = startOffset
        var crc = checksum
        var lastChunkFlag = lastChunk

        try {
            // streaming compression
            val sink = ByteArrayOutputStream()
            sink.use {
                // One deflater spans the whole loop, so compression history carries across blocks;
                // sync flush makes each flush emit all pending output on a byte boundary.
                DeflaterOutputStream(sink, Deflater(JZlib.Z_DEFAULT_COMPRESSION, windowBits)).use { deflater ->
                    deflater.setSyncFlush(true)
                    while (originalOffset < fileData.getSize()) {
                        val bytesToRead = min(buffer.size, fileData.getSize() - originalOffset)
                        val bytesRead = fileData.readFully(buffer, 0, bytesToRead)
                        logger.info("Compressing bytes $originalOffset-${originalOffset+bytesRead}")
                        deflater.write(buffer, 0, bytesRead)
                        deflater.flush()

                        // Finishing on the last block appends the end-of-stream marker, so the
                        // final pieces include it.
                        if (originalOffset + bytesRead == fileData.getSize()) {
                            logger.info("End of uncompressed file. Finishing deflater")
                            deflater.finish()
                        }

                        // Holds the tail carried over from the previous block, followed by this
                        // block's output.
                        val compressedBytes = sink.toByteArray()

                        var sentOfPending = 0
                        while (sentOfPending < compressedBytes.size) {
                            // sending in GFDI chunks
                            val bytes = min(compressedBytes.size - sentOfPending, chunkSize)
                            var oldOffset = originalOffset

                            // only add to overall checksum once the whole compressed buffer is covered
                            if (sentOfPending + bytes == compressedBytes.size) {
                                // The offset and crc advance before the final piece of this output
                                // is sent, so that piece's header carries the position after the
                                // whole block; they advance even when the piece is held back
                                // below.
                                originalOffset += bytesRead
                                for (i in 0 until bytesRead) {
                                    crc = ChecksumUtil.update(crc, buffer[i])
                                }
                            }

                            // With chunkSize 100 and 250 compressed bytes in the middle of the
                            // file, pieces of 100 and 100 are sent and the last 50 stay in the
                            // sink; at end of file those 50 go out as a short final piece.
                            if (bytes == chunkSize || originalOffset >= fileData.getSize()) {
                                // only send a whole chunk or the end of the file
                                logger.info("Sending compressed $sentOfPending-${sentOfPending + bytes}")

                                // send chunk
                                val sent = sendChunk(
                                        originalOffset,
                                        crc,
                                        lastChunkFlag,
                                        compressedBytes,
                                        sentOfPending
                                )
                                sentOfPending += sent
                                // Only the first request sent by this call carries the caller's
                                // lastChunk flag.
                                lastChunkFlag = false

                                // approximate original size progress
                                GlobalScope.launch {
                                    // Progress is reported from a separate coroutine that is not
                                    // awaited, and any exception from the callback or the size
                                    // lookup is discarded; the value is an estimate capped at the
                                    // file size.
                                    try {
                                        oldOffset += min(sentOfPending, bytesRead)
                                        oldOffset = min(oldOffset, fileData.getSize())
                                        progress?.invoke(oldOffset, fileData.getSize())
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                // keep the remainder for the next read
                                break
                            }
                        }
                        // The sink is emptied and refilled with only the unsent tail, so the next
                        // toByteArray starts with those bytes.
                        sink.reset()
                        if (sentOfPending < compressedBytes.size) {
                            sink.write(compressedBytes, sentOfPending, compressedBytes.size - sentOfPending)
                        }
                        offset += sentOfPending
                    }
                }
            }

        } catch (e: GZIPException) {
            logger.error("Failed to compress data", e)
            // Compression failures are rethrown as a FileException with the compression reason,
            // keeping the original cause.
            throw FileException(FileException.FailureReason.COMPRESSION_ERROR, e)
        }

        // file chunk has been sent successfully
        return Triple(null, crc, false)
    }

    /**
     * Sends one piece of chunkData of at most chunkSize bytes, starting at compressedOffset, and
     * returns its length once the device accepts it. Otherwise it throws FileException, except
     * that it retries once when only the echoed counter differs.
     */
    private suspend fun sendChunk(originalFileOffset: Int,
                          originalFileChecksum: Int,
                          isLastChunk: Boolean,
                          chunkData: ByteArray,
                          compressedOffset: Int = 0,
                          isRetry: Boolean = false): Int {

        val chunkLength = min(chunkData.size - compressedOffset, chunkSize)
        // Fails when compressedOffset is at or past the end of chunkData.
        if (chunkLength <= 0) {
            throw IllegalArgumentException("Invalid compressedOffset supplied")
        }

        val message = ByteArray(chunkLength + 8)
        var i = 0
        // Only the low 8 bits of the counter fit here; the counter is kept within 0..255 below.
        message[i++] = currentPacketCount.toByte()

        message[i++] = (if (isLastChunk) 1 else 0).toByte()
        // Bit 0 marks the caller's last chunk and bit 1 marks the piece that reaches the end of
        // chunkData, so a final piece with isLastChunk set gives flags 3.
        if (compressedOffset + chunkLength >= chunkData.size) {
            // flag the end of the compressed buffer
            message[i - 1] = ((if (isLastChunk) 1 else 0) or 2).toByte()
        }

        // 32-bit offset
        message.writeUInt32(i, originalFileOffset)
        i += 4

        // 16-bit checksum
        message.writeUInt16(i, originalFileChecksum)
        i += 2

        System.arraycopy(chunkData, compressedOffset, message, i, chunkLength)

        // response
        val data = messenger.sendRequest(5054, message)

        // verify response
        if (data.size >= 2) {
            // In the reply, byte 0 echoes the packet counter and byte 1 is the status; status 4
            // adds a resume counter in byte 2.
            val receivedPacketCount = readUInt8(data, 0)
            val status = data[1].toInt()
            when (status) {
                1 -> {
                    logger.warn("ABORT_TRANSFER response received")
                    throw FileException(FileException.FailureReason.CANCELLED_BY_DEVICE)
                }
                2 -> {
                    logger.warn("INCORRECT_CRC response received")
                    throw FileException(FileException.FailureReason.CRC_MISMATCH)
                }
                3 -> {
                    logger.warn("DECOMPRESS_FAILURE response received")
                    throw FileException(FileException.FailureReason.COMPRESSION_ERROR)
                }
                4 -> {
                    if (data.size >= 3) {
                        val resumeCount = readUInt8(data, 2)
                        // A resume reply is accepted only when it echoes the current counter and
                        // asks to resume at the next one, for example counter 7 with resume 8.
                        if (receivedPacketCount + 1 != resumeCount || receivedPacketCount != currentPacketCount) {
                            throw FileException(FileException.FailureReason.UNEXPECTED_PACKET_COUNTER)
                        }
                    } else {
                        throw FileException(FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                                "File data response is too short: ${data.size}")
                    }
                }
                0 -> {
                    // good
                    if (receivedPacketCount != currentPacketCount) {
                        // A mismatched counter on a good status is retried once with the same
                        // data, and the counter is not advanced before the retry.
                        if (isRetry) {
                            logger.warn("Packet counter still wrong after retry. Transfer cannot continue")
                            throw FileException(FileException.FailureReason.UNEXPECTED_PACKET_COUNTER)
                        } else {
                            logger.debug("Unexpected packet counter received $receivedPacketCount expected $currentPacketCount. Retrying message.")

                            // immediately attempt to retransmit
                            return sendChunk(
                                    originalFileOffset,
                                    originalFileChecksum,
                                    isLastChunk,
                                    chunkData,
                                    compressedOffset,
                                    true
                            )
                        }
                    }
                }
                else -> {
                    throw FileException(FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                            "Invalid file data status $status")
                }
            }
        } else {
            throw FileException(FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                    "File data response is too short: ${data.size}")
        }

        // update packet counter
        currentPacketCount++
        if (currentPacketCount > 0xFF) {
            // Wraps 255 + 1 back to 0, so the value always fits the one-byte field.
            currentPacketCount = 0
        }

        return chunkLength
    }


    companion object {
        private val logger = LoggerFactory.getLogger("GFDI#CompressedFileSender")

        /**
         * Accepts the zlib window sizes 9 through 15 for the constructor check.
         */
        fun isValidWindowBits(windowBits: Int) = windowBits in 9..15
    }
}
