/*
 * Video modes with a byte code, a width, a frame rate and an HDR flag.
 */
package app.ble

enum class VideoMode(val code: Byte, val width: Int, private val fps: Int, private val hdr: Boolean = false) {
    Low(0, 720, 30),
    LowHdr(1, 720, 30, true),
    Medium(2, 1080, 30),
    MediumHdr(3, 1080, 30, true),
    MediumSmooth(4, 1080, 60),
    High(5, 1440, 30),
    HighHdr(6, 1440, 30, true);

    companion object {
        /**
         * Returns null for a code no mode uses, such as 7.
         */
        fun fromCode(code: Byte): VideoMode? =
                values().firstOrNull { it.code == code }
    }
}
