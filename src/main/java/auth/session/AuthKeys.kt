package auth.session

/** Keys derived during pairing. */
object AuthKeys {
    /**
     * The temporary key of a passkey entry: the passkey's number, little-endian, in 16 bytes
     * (as Bluetooth's passkey pairing defines it).
     */
    @JvmStatic
    fun computeTemporaryKey(passkey: String): ByteArray {
        val value = passkey.trim().toInt()
        return ByteArray(16).also {
            // Only the low four bytes are set. For example, 123456 = 0x1E240 gives 40 E2 01 00
            // followed by twelve zero bytes. Text that isn't a number after trim throws
            // NumberFormatException.
            for (i in 0 until 4) it[i] = (value ushr (8 * i)).toByte()
        }
    }
}
