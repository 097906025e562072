/*
 * Tracks a persisted feedback counter and decides when the feedback loop should show. The counter
 * and its update time live in the SettingsEditor, and the current time comes from
 * SystemStateManager. A count of -2 marks an opt-out, which incrementCount leaves alone and which
 * never reaches the display threshold. Otherwise the count rises by at most one per calendar-day
 * difference. The loop shows once the count is 2 or more and updatedAt is not from the current
 * day.
 */
package app.feedback

import android.util.Log
import app.device.SettingsEditor
import app.radar.systemstate.SystemStateManager
import app.ui.dayDifference

class FeedbackLoopHandler(private val preferenceRepository: SettingsEditor, private val systemStateManager: SystemStateManager) :
    FeedbackLoop {

    override fun shouldDisplayFeedbackLoop(): Boolean {
        // An opted-out count of -2 fails this test, so an opted-out user never sees the loop.
        val requiredCountReached = preferenceRepository.feedbackCount >= 2
        // A null updatedAt counts as not updated today. For example, a count of 2 with updatedAt
        // one day back gives true here.
        val counterUpdatedToday = preferenceRepository.updatedAt?.let { UnixTime(systemStateManager.currentEpochSeconds()).dayDifference(it) == 0 } ?: false
        val result = requiredCountReached && !counterUpdatedToday
        Log.d(TAG, "[shouldDisplayFeedbackLoop] result=$result, requiredCountReached=$requiredCountReached, " +
                "counterUpdatedToday=$counterUpdatedToday.")
        return result
    }

    /**
     * Increments the feedback count.
     * The count is incremented at most once a day.
     */
    override fun incrementCount() {
        // Opt-out is sticky here; only reset() moves the count away from -2.
        if (preferenceRepository.feedbackCount != FEEDBACK_LOOP_COUNTER_VALUE_USER_OPTED_OUT) {
            // Any other negative value is first raised to 0, so a stored -1 becomes 0 and then 1
            // on this call.
            if (preferenceRepository.feedbackCount < FEEDBACK_LOOP_COUNTER_VALUE_RESET_COUNTER) {
                preferenceRepository.feedbackCount = FEEDBACK_LOOP_COUNTER_VALUE_RESET_COUNTER
            }
            val currentEpochSeconds = systemStateManager.currentEpochSeconds()
            val dayDifference = preferenceRepository.updatedAt?.let { UnixTime(
                currentEpochSeconds
            ).dayDifference(it) }
            // A difference of 0 means the same day, so a second call that day is skipped. For
            // example, a count of 1 with updatedAt yesterday becomes 2.
            if (dayDifference == null || dayDifference > 0) {
                preferenceRepository.feedbackCount = preferenceRepository.feedbackCount + 1
                preferenceRepository.setLastFeedbackCounterUpdateTimestamp(currentEpochSeconds)
                Log.d(TAG, "[incrementCount] feedback loop counter incremented to ${preferenceRepository.feedbackCount} at $currentEpochSeconds.")
            }
        }
    }

    override fun optOut() {
        preferenceRepository.feedbackCount = FEEDBACK_LOOP_COUNTER_VALUE_USER_OPTED_OUT
        // The timestamp is cleared so that no day comparison is left from before the opt-out.
        preferenceRepository.setLastFeedbackCounterUpdateTimestamp(null)
        Log.d(TAG, "User opted out of feedback loop.")
    }

    override fun reset() {
        preferenceRepository.feedbackCount = FEEDBACK_LOOP_COUNTER_VALUE_RESET_COUNTER
        // Stamping the current time makes shouldDisplayFeedbackLoop see an update today, so
        // nothing shows on the day of the reset.
        preferenceRepository.setLastFeedbackCounterUpdateTimestamp(systemStateManager.currentEpochSeconds())
        Log.d(TAG, "Feedback loop counter has been reset.")
    }

    private companion object {
        private const val TAG = "FeedbackLoopHandler"
        private const val FEEDBACK_LOOP_COUNTER_VALUE_USER_OPTED_OUT = -2
        private const val FEEDBACK_LOOP_COUNTER_VALUE_RESET_COUNTER = 0
    }
}
