/*
 * Maps a peripheral type byte to its enum constant, returning Unknown for a null or unmatched
 * code.
 */
package app.flash

enum class BlePeripheral(val code: Byte) {
    Radar(6),
    Erdu(7),
    TailLight(9),
    Unknown(-1),
    ;
    companion object {
        fun fromCode(code: Byte?): BlePeripheral {
            BlePeripheral.values().forEach { state ->
                if (null != code && state.code == code) {
                    return state
                }
            }
            return Unknown
        }
    }
}
