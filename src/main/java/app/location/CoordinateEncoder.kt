package app.location

/**
 * Encodes a coordinate in degrees as semicircles, the signed 32-bit form where 2^31 is 180°.
 */
object CoordinateEncoder {
    private const val SEMICIRCLES_PER_DEGREE = 2147483648.0 / 180.0

    /**
     * For example, 90° gives 2^30 = 1073741824. 180° rounds to 2^31 and is clamped to
     * Int.MAX_VALUE.
     */
    fun encode(degrees: Double): Int = Math.round(degrees * SEMICIRCLES_PER_DEGREE).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
}
