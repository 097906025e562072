package app.feedback

import app.device.SettingsEditor

/** The prompt that asks the user for feedback once the app has been used on enough days. */
interface FeedbackLoop {
    fun shouldDisplayFeedbackLoop(): Boolean
    fun incrementCount()
    fun optOut()
    fun reset()
}

/** The feedback counter is kept in the settings' bitrate slot (same store key for get and set). */
internal var SettingsEditor.feedbackCount: Int
    get() = bitrate
    set(value) { bitrate = value }
