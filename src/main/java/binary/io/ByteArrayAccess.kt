@file:JvmName("ByteArrayAccess")

package binary.io

/** The little-endian accessors called with the array as first argument. */
internal fun readUInt8(data: ByteArray, offset: Int): Int = data.readUInt8(offset)

/**
 * Each of these delegates to the ByteArray extension of the same name, for Java callers. offset is
 * the field's first byte.
 */
internal fun readUInt16(data: ByteArray, offset: Int): Int = data.readUInt16(offset)

/**
 * Returns Long so values above Int.MAX_VALUE stay positive.
 */
internal fun readUInt32(data: ByteArray, offset: Int): Long = data.readUInt32(offset)

internal fun writeUInt16(data: ByteArray, offset: Int, value: Int) = data.writeUInt16(offset, value)

internal fun writeUInt32(data: ByteArray, offset: Int, value: Int) = data.writeUInt32(offset, value)
