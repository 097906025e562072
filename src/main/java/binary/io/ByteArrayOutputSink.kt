/*
 * Collects written chunks in memory in order; size counts bytes so far, and toByteArray returns a
 * copy of them all.
 */
package binary.io

import java.io.ByteArrayOutputStream

internal class ByteArrayOutputSink : DataSink
{
    private val output = ByteArrayOutputStream()

    override fun write(data: ByteArray)
    {
        output.write(data)
    }

    override val size: Long
        get() = output.size().toLong()

    fun toByteArray(): ByteArray
    {
        return output.toByteArray()
    }
}
