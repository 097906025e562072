/*
 * Maps a radar status byte to its state constant.
 */
package app.flash

enum class PeripheralRadarState(val code: Byte) {
    NoErrors(0),
    ErrorSys(1),
    ErrorShutdown(3),
    ErrorUncalibrated(5),
    ErrorSaturated(9),
    ErrorVTRX(17),
    ErrorVCC(33),
    ErrorVDD(65),
    ErrorTemp(129.toByte()),
    ErrorTimeout(252.toByte()),
    ;
    companion object {
        fun fromCode(code: Byte): PeripheralRadarState {
            PeripheralRadarState.values().forEach {
                if (it.code == code) return it
            }
            // Any unlisted code, such as 2, falls back to ErrorSys rather than to a separate
            // unknown state.
            return ErrorSys
        }
    }
}
