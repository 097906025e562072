package app.device.handlers

/**
 * Defines known range bands.
 * A range band defines a range (from [rangeStart] to [rangeEnd])
 * and a correspondent range on the screen (from [screenStart] to screenEnd).
 */
sealed class RangeBand(val rangeStart: Float, val rangeEnd: Float, val screenStart: Float, screenEnd: Float) {
    /**
     * Bands must be contiguous, each starting where the previous ends, in both metres and screen
     * units, so positions stay continuous from 0 to 100.
     */
    val rangeSpan = rangeEnd - rangeStart
    val screenSpan = screenEnd - screenStart

    object NearRangeBand : RangeBand(0f, 77f, 0f, 80f)

    object MidRangeBand : RangeBand(77f, 89f, 80f, 87f)

    object FarRangeBand : RangeBand(89f, 109f, 87f, 93f)

    object FarthestRangeBand : RangeBand(109f, 154f, 93f, 100f)

    companion object {
        /**
         * Tries to find the [RangeBand] that contains [targetRange]
         * @return the container [RangeBand] or null if no container was found
         */
        fun findBandFor(targetRange: Float) = listOf(NearRangeBand, MidRangeBand, FarRangeBand, FarthestRangeBand)
            .firstOrNull { band -> targetRange <= band.rangeEnd && band.rangeStart <= targetRange }
    }
}
