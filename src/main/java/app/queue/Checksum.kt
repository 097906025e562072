package app.queue

import fit.profile.ChecksumUtil
import java.io.IOException

/**
 * The checksum value of [length] bytes of this byte array, starting at the index [start].
 */
fun ByteArray.checksum(start: Int, length: Int): Int {
    var checksum = 0
    // start until start + length must lie inside the array. A length of 0 returns 0.
    for (index in start until start + length) {
        checksum = ChecksumUtil.update(checksum, this[index])
    }
    return checksum
}

/**
 * A hexadecimal representation of this byte array.
 */
@Throws(IOException::class)
fun ByteArray.toHexString(): String {
    // Each byte becomes two lowercase digits, so 0x0A and -1 give "[0aff]".
    return joinToString("", prefix = "[", postfix = "]") { "%02x".format(it) }
}
