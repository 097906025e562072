package app.alerts

import com.garmin.android.apps.variamobile.R

/**
 * Levels for values from 0 to 100, each with the highest value it covers and the colour it is
 * shown in.
 */
sealed class AlertLevel(val priority: Int, val colorRes: Int) {
    object MinimalLevel : AlertLevel(3, R.color.red_40_static)
    object LowLevel : AlertLevel(15, R.color.red_40_static)
    object ModerateLevel : AlertLevel(33, R.color.yellow_40_static)
    object SevereLevel : AlertLevel(100, R.color.green_10_static)

    companion object {
        fun findForValue(number: Int): AlertLevel? = when (number) {
            in 0..100 -> listOf(
                MinimalLevel, LowLevel, ModerateLevel, SevereLevel
            ).firstOrNull {
                // The first level whose upper bound reaches the value wins, so the list must stay
                // in ascending order; 3 maps to MinimalLevel, 4 to LowLevel, 34 to SevereLevel.
                it.priority >= number
            }

            else -> null
        }
    }
}
