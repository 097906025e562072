package app.filetransfer

import binary.io.readUInt16
import binary.io.readUInt32
import binary.io.writeUInt32
import device.file.FileException
import device.file.FileException.FailureReason
import fit.profile.ChecksumUtil
import java.io.IOException
import java.io.OutputStream

/**
 * Takes the plain File Transfer Data (5004) messages of a read: flags (1 byte), CRC of all data
 * so far (2), data offset (4), then the data. Each is answered with a status and the next offset.
 */
internal class DeviceState(private val output: OutputStream, private val fileSize: Int) : PayloadProcessor {
    private var received = 0
    private var crc = 0

    override var isReady = true
        private set

    override val bytesWritten: Int
        get() = received

    override val totalBytesWritten: Int
        get() = received

    override fun processPayload(payload: ByteArray): Pair<FileException?, ByteArray> {
        // Shorter than the 7-byte header means there is no offset or CRC to check, so the read
        // aborts.
        if (payload.size < HEADER_SIZE) {
            return Pair(FileException(FailureReason.MALFORMED_GFDI_MESSAGE), response(ABORT))
        }
        // The offset must equal the bytes accepted so far. A gap or a resend gets status 4 along
        // with the offset expected.
        if (payload.readUInt32(3).toInt() != received) {
            return Pair(FileException(FailureReason.OFFSET_MISMATCH), response(OFFSET_INCORRECT))
        }
        // The CRC covers all file data, so it continues from the last accepted value rather than
        // zero.
        var checksum = crc
        for (i in HEADER_SIZE until payload.size) {
            checksum = ChecksumUtil.update(checksum, payload[i])
        }
        if (checksum != payload.readUInt16(1)) {
            return Pair(FileException(FailureReason.CRC_MISMATCH), response(CRC_INCORRECT))
        }
        try {
            output.write(payload, HEADER_SIZE, payload.size - HEADER_SIZE)
        } catch (e: IOException) {
            return Pair(FileException(FailureReason.INTERNAL_ERROR, e), response(ABORT))
        }
        // State moves only after a successful write, so a rejected message leaves the offset and
        // CRC ready for a retry.
        crc = checksum
        received += payload.size - HEADER_SIZE
        // The read is done once fileSize bytes are in; a larger total also ends it.
        isReady = received < fileSize
        return Pair(null, response(SUCCESS))
    }

    /**
     * Status byte, then the next expected offset as 32 bits. For example, after 100 bytes, SUCCESS
     * gives 0 then 100.
     */
    private fun response(status: Byte) = ByteArray(5).also {
        it[0] = status
        it.writeUInt32(1, received)
    }

    private companion object {
        const val HEADER_SIZE = 7
        const val SUCCESS: Byte = 0
        const val ABORT: Byte = 2
        const val CRC_INCORRECT: Byte = 3
        const val OFFSET_INCORRECT: Byte = 4
    }
}
