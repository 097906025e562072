/*
 * Reads a file as a DataSource through a RandomAccessFile that is opened read-only on first use,
 * so constructing one does no I/O. The file pointer is the shared cursor that read advances and
 * setPosition moves.
 */
package binary.io

import java.io.File
import java.io.RandomAccessFile
import kotlin.math.min

internal class FileInput(file: File) : DataSource
{
    private val lazyFile = lazy {
        RandomAccessFile(file, "r")
    }

    private val openFile
        get() = lazyFile.value

    override fun hasRemaining(): Boolean
    {
        return openFile.filePointer < openFile.length()
    }

    override fun read(destination: ByteArray, offset: Int, length: Int): Int
    {
        // Reads the lesser of the bytes left and length; at end of file this is 0 and readFully
        // copies nothing.
        val readLength = min((openFile.length() - openFile.filePointer).toInt(), length)

        openFile.readFully(destination, offset, readLength)

        return readLength
    }

    override val size: Long
        get() = openFile.length()

    override fun setPosition(offset: Long)
    {
        if (offset < 0)
        {
            openFile.seek(0)
        }
        else if (offset < size)
        {
            openFile.seek(offset)
        }
        else
        {
            openFile.seek(size)
        }
    }
}
