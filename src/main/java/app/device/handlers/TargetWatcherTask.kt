/*
 * Tracks one radar target and tells the listener it is gone once its range drops to zero or below,
 * or once no update has arrived within a timeout that depends on range. executeRecurring starts a
 * polling coroutine, update swaps in a new target and refreshes the last-seen time from the
 * SystemStateManager clock, and cancelRecurring stops the polling. The target, the last-seen time
 * and the job are held in atomics because callers of update and the polling coroutine share them.
 */
package app.device.handlers

import android.util.Log
import app.radar.systemstate.SystemStateManager
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Watches an instance of [RadarTarget].  */
internal class TargetWatcherTask(
    private val listener: TargetListener,
    private val systemStateManager: SystemStateManager,
    target: RadarTarget
) : CoroutineScope by CoroutineScope(Dispatchers.Default + SupervisorJob()) {
    /** The current target value.  */
    private val target: AtomicReference<RadarTarget> = AtomicReference(target)

    /** Timestamp when the target was last seen  */
    private val lastSeenTime: AtomicLong = AtomicLong(systemStateManager.getCurrentTimeMillis())

    /** The recurring job checking if the target has been seen recently enough to be considered present.  */
    private val recurringJob: AtomicReference<Job?> = AtomicReference()

    private fun describeTarget(): String {
        return "TargetWatcherTask (targetId = ${target.get().targetId.toInt()})"
    }

    /** Notifies the listener that the target is gone  */
    private fun notifyTargetGone() {
        Log.d(TAG, "targetGone() called")
        // The polling coroutine calls this to cancel its own job. The listener call below still
        // runs, because it does not suspend and cancellation only takes effect at a suspension
        // point.
        cancelRecurring()
        target.get()?.let(listener::onTargetGone)
    }

    /** Cancels the recurring execution of the job  */
    fun cancelRecurring() {
        Log.d(describeTarget(), "Cancelling task")
        // getAndSet(null) ensures the job is cancelled at most once, even if this is called again.
        recurringJob.getAndSet(null)?.cancel()
    }

    /** Executes the given job repeatedly at the specified intervals  */
    fun executeRecurring(intervalMillis: Long = 125L) {
        recurringJob.getAndSet(launch {
            Log.d(describeTarget(), "Launching recurring task, intervalMillis = $intervalMillis")
            while (true) {
                target.get().let {
                    // A range of zero or less ends tracking at once, without waiting for the
                    // timeout.
                    if (it.rangeMeters <= 0) {
                        Log.d(
                            describeTarget(),
                            "$it -- gone"
                        )
                        notifyTargetGone()
                        break
                    }
                    val msSinceLastSeen: Long =
                        systemStateManager.getCurrentTimeMillis() - lastSeenTime.get()
                    val maxElapsedTimeThreshold: Long = run {
                        val rangeMeters: Int = it.rangeMeters
                        // Targets closer than 5 m time out sooner. For example, at 3 m and 600 ms
                        // since last seen, 600 ≥ 500, so the target is gone; at 10 m it keeps
                        // polling until 2000 ms have passed.
                        if (rangeMeters < 5) 500L else 2000L
                    }
                    if (msSinceLastSeen < maxElapsedTimeThreshold) {
                        // The check runs once per interval, so detection can lag the threshold by
                        // up to intervalMillis, which is 125 ms by default.
                        delay(intervalMillis)
                    } else {
                        Log.d(
                            describeTarget(),
                            "$it -- not seen in $msSinceLastSeen ms, considering it gone"
                        )
                        notifyTargetGone()
                        break
                    }
                }
            }
        })?.let {
            // getAndSet returned an earlier job, which is cancelled here so that only one polling
            // loop remains.
            Log.w(
                describeTarget(),
                "executeRecurring: cancelling previous recurringJob; this should have already been handled!"
            )
            it.cancel()
        }
    }

    /**
     * Updates the internal [RadarTarget]
     * @param updatedTarget The updated target
     */
    fun update(updatedTarget: RadarTarget) {
        Log.d(TAG, "update() called with: updatedTarget = $updatedTarget")
        target.set(updatedTarget)
        // Refreshing this timestamp restarts the timeout that the polling loop measures.
        lastSeenTime.set(systemStateManager.getCurrentTimeMillis())
    }

    companion object {
        private const val TAG = "TargetWatcherTask"
    }
}
