package app.rentenia.lightsettings

/**
 * Partial-update payload of a flash step row: which of brightness and duration changed, so the
 * row refreshes its labels without resetting the seek bar being dragged.
 */
data class FlashStepChange(val brightnessChanged: Boolean, val durationChanged: Boolean)
