/*
 * Sends a data source to a device in chunks over a messenger. Each request carries a 7-byte header
 * (last-chunk flag, running 16-bit CRC and data offset) followed by file bytes. Callers call
 * sendChunk or compressAndSend again and again, passing back the returned offset and CRC. A null
 * offset means the whole file was acknowledged. The source is read in order, so its position must
 * match each chunk's offset.
 */
package filetransfer

import binary.io.readUInt32
import binary.io.writeUInt16
import binary.io.writeUInt32
import device.file.FileException
import fit.profile.ChecksumUtil
import gfdi.GfdiLogger
import gfdi.Messenger
import org.slf4j.LoggerFactory

class StandardFileSender(
    val messenger: Messenger,
    val fileData: DataSource,
) : FileTransferTask {
    /**
     * This is the room left for file bytes after the 7-byte header, so a 250-byte maximum payload
     * gives 243-byte chunks.
     */
    private val chunkSize = messenger.maxPayloadSize() - 7
    private var initialOffset: Int? = null

    /**
     * Folds the next length bytes of the source into a CRC seeded with 0, reading chunkSize bytes
     * at a time, so it moves the source's read position forward.
     */
    override fun checksum(length: Int): Int {
        var crc = 0
        val buf = ByteArray(chunkSize)
        var pos = 0
        
        while (pos < length) {
            val bytesToRead = minOf(chunkSize, length - pos)
            fileData.readFully(buf, 0, bytesToRead)
            
            for (i in 0 until bytesToRead) {
                crc = ChecksumUtil.update(crc, buf[i])
            }
            pos += bytesToRead
        }
        
        return crc
    }
    
    fun remainingBytes(): Int {
        // Returns the source size minus the first chunk's offset, or 0 before any chunk is sent.
        return (initialOffset?.let { fileData.size - it }) ?: 0
    }

    override var offset: Int = 0

    override suspend fun compressAndSend(
        startOffset: Int, checksum: Int, lastChunk: Boolean, progress: ProgressListener?
    ): Triple<Int?, Int, Boolean> = sendChunk(startOffset, checksum, lastChunk, null).also {
        // A null next offset means the transfer finished, so the position is set to the end of the
        // file.
        offset = it.first ?: fileData.size
    }

    suspend fun sendChunk(
        dataOffset: Int,
        crcSoFar: Int,
        lastChunk: Boolean,
        onChunkSend: ((Int, Int, Boolean, Int) -> Unit)?
    ): Triple<Int?, Int, Boolean> {
        if (initialOffset == null) {
            initialOffset = dataOffset
        }
        
        // The final chunk may be short: with a size of 1000 and 243-byte chunks, offset 972 sends
        // 28 bytes.
        val dataSize = minOf(fileData.size - dataOffset, chunkSize)
        val payload = ByteArray(dataSize + 7)
        
        // Write metadata
        payload[0] = if (lastChunk) 1.toByte() else 0.toByte()
        payload.writeUInt32(3, dataOffset)
        
        // Read chunk data
        val bytesRead = fileData.readFully(payload, 7, dataSize)
        // readFully reads from the current position, not from dataOffset, and a short read means
        // the stated size is more than the source holds.
        if (bytesRead < dataSize) {
            throw FileException(
                FileException.FailureReason.INTERNAL_ERROR,
                "Incorrect file size supplied"
            )
        }
        
        // Compute CRC over the chunk data only
        var crc = crcSoFar
        for (i in 7 until payload.size) {
            crc = ChecksumUtil.update(crc, payload[i])
        }
        
        // Write CRC
        payload.writeUInt16(1, crc)
        
        // Send and process response
        val response: ByteArray = try {
            messenger.sendRequest(5004, payload)
        } catch (e: Exception) {
            throw FileException(e)
        }
        
        val status = response.firstOrNull()
            ?: throw FileException(
                FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                "File data response is too short: ${response.size}"
            )
        
        when (status.toUInt()) {
            0u -> {
                if (response.size < 5) {
                    throw FileException(
                        FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                        "File data response is too short: ${response.size}"
                    )
                }
                
                val nextDataOffset = response.readUInt32(1).toInt()
                
                // End of file is tested first, so a final chunk that exactly fills chunkSize still
                // returns null; any offset other than the one just past this chunk throws.
                return when (nextDataOffset) {
                    fileData.size -> Triple(null, crc, false)
                    dataOffset + chunkSize -> Triple(
                        nextDataOffset,
                        crc,
                        false
                    )
                    else -> {
                        log.warn(
                            "Send file expected dataOffset: ${dataOffset + chunkSize}, " +
                            "nextDataOffset: $nextDataOffset"
                        )
                        throw FileException(
                            FileException.FailureReason.OFFSET_MISMATCH,
                            "Device reported unexpected data offset"
                        )
                    }
                }
            }
            1u -> {
                // The device asked for a resend, so the source is rewound and the same offset and
                // the incoming CRC are returned, making the caller send this chunk again.
                fileData.seek(dataOffset)
                return Triple(dataOffset, crcSoFar, lastChunk)
            }
            2u -> throw FileException(FileException.FailureReason.CANCELLED_BY_DEVICE)
            3u -> throw FileException(FileException.FailureReason.CRC_MISMATCH)
            4u -> throw FileException(FileException.FailureReason.OFFSET_MISMATCH)
            else -> throw FileException(
                FileException.FailureReason.MALFORMED_GFDI_MESSAGE,
                "Invalid file data status $status"
            )
        }
    }
    
    companion object {
        private val log = LoggerFactory.getLogger(GfdiLogger.formatMessage("StandardFileSender", this, null))
    }
}
