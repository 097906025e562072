package app.device.handlers

import android.util.Log

/**
 * Implements the algorithm for converting range to screen position
 */
class TargetRangeConverter {

    companion object {
        private const val TAG = "TargetRangeConverter"
    }

    /**
     * Helper function to map a value from [a,b] to [c,d].
     * @param valueToMap: Float value to map
     * @param band: the range band to help with the mapping
     */
    private fun mapToScreen(
        valueToMap: Float,
        band: RangeBand
    ): Float {
        // Linear interpolation inside one band. Example: 83 m in MidRangeBand gives 80 + (83 - 77)
        // * (7 / 12) = 83.5.
        return band.screenStart + (valueToMap - band.rangeStart) * (band.screenSpan / band.rangeSpan)
    }


    /**
     * Converts [rangeMeters] to a screen position and performs sanitization.
     * @param rangeMeters: the target's range meters
     * @return: the screen position
     */
    fun convertToScreenPosition2(rangeMeters: Float): Float {
        var validRangeMeters = rangeMeters

        // Out-of-range input is clamped to [0, 154] so that a band is always found below.
        if (validRangeMeters < RangeBand.NearRangeBand.rangeStart) {
            Log.e(TAG, "convertToScreenPosition(): invalid rangeMeters = $rangeMeters, " +
                    "fallback to ${RangeBand.NearRangeBand.rangeStart}")
            validRangeMeters = RangeBand.NearRangeBand.rangeStart
        } else if (validRangeMeters > RangeBand.FarthestRangeBand.rangeEnd) {
            Log.e(TAG, "convertToScreenPosition(): invalid rangeMeters = $rangeMeters, " +
                    "fallback to ${RangeBand.FarthestRangeBand.rangeEnd}")
            validRangeMeters = RangeBand.FarthestRangeBand.rangeEnd
        }

        // After clamping every value lies in some band, so the NearRangeBand fallback only guards
        // the null type.
        val rangeBand = RangeBand.findBandFor(validRangeMeters) ?: RangeBand.NearRangeBand
        return mapToScreen(validRangeMeters, rangeBand)
    }

}
