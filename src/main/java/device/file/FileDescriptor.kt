/*
 * Holds one file's metadata. On construction it splits the identifier bytes into a one-byte
 * primary id at offset 0 and a 16-bit secondary id starting at offset 1.
 */
package device.file

import binary.io.readUInt16
import binary.io.readUInt8

/**
 * A description of a file.
 */
@Suppress("unused")
internal class FileDescriptor(
        val fileIndex: Int,
        val subtype: Int,
        val identifier: ByteArray,
        val flags: Set<FileAccessFlag>,
        val size: Int,
        private val timestamp: Long,
        val xmlType: String?
) {

    private val primaryId: Int
    private val secondaryId: Int

    init {
        primaryId = readUInt8(identifier, 0)
        secondaryId = readUInt16(identifier, 1)
    }

}
