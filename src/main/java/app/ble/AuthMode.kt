/*
 * Maps single-byte authentication codes to one of three mode objects; fromCode returns null for
 * any byte other than 0, 1 or 2.
 */
package app.ble

sealed class AuthMode(val code: Byte, ) {
    object ModeNone : AuthMode(0.toByte())
    object ModeWpa : AuthMode(1.toByte())
    object ModeWep : AuthMode(2.toByte())

    companion object Factory {
        fun fromCode(code: Byte): AuthMode? {
            return arrayOf(ModeNone, ModeWpa, ModeWep).firstOrNull { it.code == code }
        }
    }
}
