package gfdi

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong

/**
 * Monitor for message throttling. Counts recorded failures and invokes the callback once more
 * than 15 have been recorded and the start time lies beyond the first 4 minutes of uptime.
 */
class ThrottleMonitor {

    private var callback: (() -> Unit)? = null

    private var failureCount = AtomicLong(0)

    private var startTime = SystemClock.elapsedRealtime()

    private fun invokeCallback() {
        callback?.invoke()
    }

    /**
     * The callback fires on each failure after the sixteenth, not just once. The check uses
     * startTime from creation or from the last reset, not the current time.
     */
    fun recordFailure() {
        failureCount.incrementAndGet()
        if (failureCount.get() > 15 && startTime > 240000L) {
            invokeCallback()
        }
    }

    fun reset() {
        // A new counter replaces the old one, so code still holding the previous AtomicLong never
        // sees the reset.
        failureCount = AtomicLong(0L)
        startTime = SystemClock.elapsedRealtime()
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    companion object
}
