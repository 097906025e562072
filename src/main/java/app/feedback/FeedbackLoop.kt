package app.feedback

import app.device.SettingsEditor

/** The prompt that asks the user for feedback once the app has been used on enough days. */
interface FeedbackLoop {
    fun shouldDisplayFeedbackLoop(): Boolean
    /**
     * Adds one to the usage count that shouldDisplayFeedbackLoop compares against its threshold.
     */
    fun incrementCount()
    fun optOut()
    fun reset()
}

/** The feedback counter: read as the settings' bitrate, written through setFrameRate (both the counter's key). */
internal var SettingsEditor.feedbackCount: Int
    get() = bitrate
    set(value) { setFrameRate(value) }
