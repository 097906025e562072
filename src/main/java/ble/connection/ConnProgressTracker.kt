/*
 * Converts a sequence of state ids into a progress percentage. States from loopStart onward repeat
 * once per step, so their ids are shifted by the number of steps already completed. Progress is
 * measured against a range stretched by (stepCount - 1) * stepOffset, and completedSteps carries
 * the position between calls.
 */
package ble.connection

import android.util.Log

class ConnProgressTracker
    (
    private var stepCount: Int,
    private val minStateId: Int,
    private val maxStateId: Int,
    private val loopStart: Int,
    private val stepTriggerState: Int,
    private val stepOffset: Int
) {
    private var completedSteps = 0

    // This is the last id of the stretched range; for example, maxStateId 7, stepCount 3 and
    // stepOffset 4 give 7 + 2*4 = 15.
    private fun lastStateId(): Int =
        maxStateId + (stepCount - 1) * stepOffset

    // Synchronized because each call reads completedSteps and may advance it.
    @Synchronized
    fun computeProgressPercent(stateId: Int): Float {

        // The bounds check uses the raw, unshifted id, so a repeated state is accepted by its base
        // value.
        if (stateId !in minStateId..maxStateId) {
            Log.e(TAG, "[computeProgressPercent] stateId out of bounds: $stateId")
            return 0f
        }

        val rangeStart = minStateId
        val rangeEnd = lastStateId()

        // States from loopStart on repeat once per step; shift them by the steps already completed.
        val effectiveStateId = if (stateId < loopStart) {
            stateId
        } else {
            val stepIndex = completedSteps

            val adjusted = stateId + stepIndex * stepOffset

            // The counter advances only after this id has been shifted, so the trigger state
            // belongs to the step it ends; it stops once it reaches stepCount.
            if (stepIndex < stepCount && stateId == stepTriggerState) {
                completedSteps++
            }

            adjusted
        }

        // With minStateId 0, an end of 15, stateId 5, one completed step and offset 4, the id
        // becomes 9, giving 9*100/15 = 60%.
        val progress =
            (effectiveStateId - rangeStart) * 100f / (rangeEnd - rangeStart)

        Log.d(TAG, "[computeProgressPercent] progressPercent=$progress% for stateId=$stateId")
        return progress
    }
    // This changes the stretched range for later calls but does not reset completedSteps.
    fun setStepCount(size: Int) {
        stepCount = size
    }

    companion object {
        private const val TAG = "ConnProgressTracker"
    }
}
