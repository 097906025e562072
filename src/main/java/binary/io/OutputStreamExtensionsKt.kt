/*
 * Appends little-endian unsigned integers and length-prefixed UTF-8 strings to a
 * ByteArrayOutputStream, low byte first, matching the byte-array readers. Each value is split into
 * bytes with shifts and masks.
 */
package binary.io

import java.io.ByteArrayOutputStream

internal fun ByteArrayOutputStream.writeUInt8(value: Int)
{
    write(value and 0xFF)
}

internal fun ByteArrayOutputStream.writeUInt16(value: Int)
{
    write(value and 0xFF)
    write((value shr 8) and 0xFF)
}

internal fun ByteArrayOutputStream.writeUInt32(value: Int)
{
    // The Int is widened first, so a negative value writes its low four two's-complement bytes,
    // e.g. -1 gives FF FF FF FF.
    writeUInt32(value.toLong())
}

internal fun ByteArrayOutputStream.writeUInt32(value: Long)
{
    write((value and 0xFF).toInt())
    write(((value shr 8) and 0xFF).toInt())
    write(((value shr 16) and 0xFF).toInt())
    write(((value shr 24) and 0xFF).toInt())
}

internal fun ByteArrayOutputStream.writeUInt64(value: Long)
{
    write((value and 0xFF).toInt())
    write(((value shr 8) and 0xFF).toInt())
    write(((value shr 16) and 0xFF).toInt())
    write(((value shr 24) and 0xFF).toInt())
    write(((value shr 32) and 0xFF).toInt())
    write(((value shr 40) and 0xFF).toInt())
    write(((value shr 48) and 0xFF).toInt())
    write(((value shr 56) and 0xFF).toInt())
}

// Writes a one-byte length prefix followed by the UTF-8 bytes, truncated to 255 bytes.
internal fun ByteArrayOutputStream.writeUtf8String(value: String)
{
    if (value.isEmpty())
    {
        write(0)
        return
    }

    var bytes = value.toByteArray(Charsets.UTF_8)

    if (bytes.size > 0xFF)
    {
        // Truncation counts bytes, not characters, so a multi-byte character at the cut may be
        // split.
        bytes = bytes.copyOf(0xFF)
    }

    write(bytes.size)
    write(bytes)
}
