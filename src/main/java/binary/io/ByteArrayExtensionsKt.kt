/*
 * Reads and writes little-endian unsigned integers in a byte array at a given offset, with the low
 * byte at the lowest index. Reads mask each byte so sign bits never leak into the wider Int or
 * Long, and writes keep only the low bits of the value.
 */
package binary.io

internal fun ByteArray.readUInt8(offset: Int): Int
{
    return this[offset].toInt() and 0xFF
}

internal fun ByteArray.readUInt16(offset: Int): Int
{
    return (this[offset].toInt() and 0xFF) or
            ((this[offset + 1].toInt() and 0xFF) shl 8)
}

internal fun ByteArray.readUInt32(offset: Int): Long
{
    // Each byte is masked after its shift, so byte 0xFF at offset + 3 gives a positive 0xFF000000
    // rather than a negative value.
    return (this[offset].toLong() and 0xFF) or
            ((this[offset + 1].toLong() shl 8) and 0xFF00) or
            ((this[offset + 2].toLong() shl 16) and 0xFF0000) or
            ((this[offset + 3].toLong() shl 24) and 0xFF000000)
}

internal fun ByteArray.writeUInt16(offset: Int, value: Int)
{
    this[offset] = (value and 0xFF).toByte()
    this[offset + 1] = ((value shr 8) and 0xFF).toByte()
}

internal fun ByteArray.writeUInt32(offset: Int, value: Int)
{
    writeUInt32(offset, value.toLong())
}

internal fun ByteArray.writeUInt32(offset: Int, value: Long)
{
    this[offset] = (value and 0xFF).toByte()
    this[offset + 1] = ((value shr 8) and 0xFF).toByte()
    this[offset + 2] = ((value shr 16) and 0xFF).toByte()
    this[offset + 3] = ((value shr 24) and 0xFF).toByte()
}
