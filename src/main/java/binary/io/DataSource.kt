package binary.io

/** Bytes to be sent, read from a position that can be moved. */
interface DataSource {
    val size: Long

    fun hasRemaining(): Boolean

    /** Reads up to [length] bytes into [destination]; returns how many were read. */
    fun read(destination: ByteArray, offset: Int, length: Int): Int

    /**
     * Moves where the next read starts, counted from the start of the source.
     */
    fun setPosition(offset: Long)
}

/** Where received bytes go. */
interface DataSink {
    val size: Long

    fun write(data: ByteArray)
}

/** Hex text of bytes, for logs. */
object HexFormatter {
    /**
     * Masking to 0..255 keeps negative bytes at two digits. For example, -1 prints as FF, and a
     * null array prints as "null".
     */
    @JvmStatic
    fun format(data: ByteArray?): String =
        data?.joinToString("") { "%02X".format(it.toInt() and 0xFF) } ?: "null"
}
