package app.location

/**
 * Converts a speed in m/s to the one-byte form the device takes: unsigned steps of 0.25 m/s,
 * the same resolution the radar reports target speeds in, clamped to 0..255.
 */
object SpeedConverter {
    /**
     * For example, 5.1 m/s → 20.4 → 20. Above 63.75 m/s it stays at 255, read unsigned, and
     * negatives give 0.
     */
    fun toSpeedUnits(speedMps: Float): Byte = Math.round(speedMps / 0.25f).coerceIn(0, 255).toByte()
}
