/*
 * Maps each access permission to one bit of a byte's upper six bits; the two lowest bits have no
 * flag.
 */
package device.file

/**
 * A file access permission flag.
 */
internal enum class FileAccessFlag(val bitMask: Int) {
    READ(0x80),
    WRITE(0x40),
    ERASE(0x20),
    ARCHIVE(0x10),
    APPEND(0x08),
    CRYPTO(0x04);

    companion object {

        /**
         * Returns every flag whose bit is set. For example, 0xC0 gives READ and WRITE, and 0 gives
         * an empty set.
         */
        fun fromMask(mask: Int): Set<FileAccessFlag> {
            val flags = mutableSetOf<FileAccessFlag>()
            values().forEach { value ->
                if ((value.bitMask and mask) != 0) {
                    flags.add(value)
                }
            }
            return flags
        }

    }

}
