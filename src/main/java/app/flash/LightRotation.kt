/*
 * Maps a rotation byte code to one of four rotation constants.
 */
package app.flash

enum class LightRotation(val index: Int, val code: Byte?) {
    LightRotation1(0, 0),
    LightRotation2(1, 1),
    LightRotation3(2, 2),
    LightRotation4(3, 3),
    // Value that represents an unknown state
    Unknown(-1, null),
    ;
    companion object {
        fun fromCode(code: Byte): LightRotation {
            LightRotation.values().forEach() {
                // Skips Unknown, whose code is null, so Unknown is returned only as the fallback.
                if (it.code != null && it.code == code) {
                    return it
                }
            }
            return Unknown
        }
    }
}
