/*
 * Exposes a file as a read-only DataSource backed by RandomAccessFile, whose single file pointer
 * is shared by seek and readFully.
 */
package filetransfer

import java.io.File
import java.io.RandomAccessFile
import kotlin.math.min

class FileDataSource(file: File): DataSource {

    private val file = RandomAccessFile(file, "r")

    override fun getSize() = file.length().toInt()

    override fun seek(position: Int) {
        // Positions at or beyond the end are ignored, leaving the pointer where it was.
        if (position < getSize()) {
            file.seek(position.toLong())
        }
    }

    override fun close() {
        file.close()
    }

    override fun readFully(destination: ByteArray, offset: Int, length: Int): Int {
        // Reads are capped at the bytes left after the pointer, and the loop returns fewer only at
        // end of file.
        val toRead = min((file.length() - file.filePointer).toInt(), length)
        var readSoFar = 0
        while (readSoFar < toRead) {
            val bytesRead = file.read(destination, offset + readSoFar, toRead - readSoFar)
            if (bytesRead == -1) break
            readSoFar += bytesRead
        }
        return readSoFar
    }
}
