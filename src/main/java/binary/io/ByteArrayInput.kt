/*
 * Serves an in-memory byte array as a DataSource through one cursor, which reads advance and
 * setPosition moves within the array bounds.
 */
package binary.io

import kotlin.math.min

internal class ByteArrayInput(private val data: ByteArray) : DataSource
{
    private var position: Int = 0

    override fun hasRemaining(): Boolean
    {
        return position < data.size
    }

    override fun read(destination: ByteArray, offset: Int, length: Int): Int
    {
        // Copies at most what is left, so a read at the end returns 0 and leaves destination
        // untouched.
        val readLength = min(data.size - position, length)

        if (readLength == 0)
        {
            return 0
        }

        data.copyInto(destination, offset, position, position + readLength)
        position += readLength

        return readLength
    }

    override val size: Long = data.size.toLong()

    // Out-of-range offsets are clamped, e.g. -5 becomes 0 and size + 10 becomes size, so later
    // reads return 0.
    override fun setPosition(offset: Long)
    {
        if (offset < 0)
        {
            position = 0
        }
        else if (offset > size)
        {
            position = size.toInt()
        }
        else
        {
            position = offset.toInt()
        }
    }
}
