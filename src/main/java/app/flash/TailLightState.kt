/*
 * Maps a tail light status byte to its state, falling back to Unknown for null or unmatched codes.
 */
package app.flash

enum class TailLightState(val code: Byte) {
    Operational(0),
    NonOperational(2),
    Unknown(5),
    Disconnected(7),
    ;
    companion object {
        fun fromCode(code: Byte?): TailLightState {
            TailLightState.values().forEach { state ->
                if (null != code && state.code == code) {
                    return state
                }
            }
            return TailLightState.Unknown
        }
    }
}
