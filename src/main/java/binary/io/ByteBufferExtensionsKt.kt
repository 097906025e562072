/*
 * Reads unsigned values and UTF-8 text from a ByteBuffer, each call advancing its position;
 * multi-byte values follow the buffer's own byte order.
 */
package binary.io

import java.nio.ByteBuffer

internal fun ByteBuffer.getUInt8(): Int
{
    return get().toInt() and 0xFF
}

internal fun ByteBuffer.getUInt16(): Int
{
    return short.toInt() and 0xFFFF
}

internal fun ByteBuffer.getUInt32(): Long
{
    return int.toLong() and 0xFFFFFFFF
}

internal fun ByteBuffer.getUtf8String(length: Int): String
{
    if (length == 0)
    {
        return ""
    }

    val bytes = ByteArray(length)
    get(bytes)

    return String(bytes, Charsets.UTF_8)
}
