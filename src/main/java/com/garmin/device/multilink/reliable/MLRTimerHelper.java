/*
 * Lets native code schedule one-shot timeouts on a java.util.Timer: startTimer wraps an opaque
 * native handle in a TimerTask that passes it back to mlrExecuteTimer once the delay elapses.
 */
package com.garmin.device.multilink.reliable;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MLRTimerHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger("MLRTimerHelper");

    private static void detailedLog(final String message) {
        if(MLRInitializer.isDebug()) {
            LOGGER.debug(message);
        }
    }

    public static native void mlrExecuteTimer(long timerDataStruct);

    /**
     * Returns the task so the caller can cancel it, or null if scheduling throws, for example on a
     * cancelled Timer or a negative delay.
     */
    public static TimerTask startTimer(final Timer timer, final long timerDataStruct, final long delay) {
        try {
            final TimerTask task = new TimerTask() {

                /**
                 * Hands the expired timer back to native code
                 */
                @Override
                public void run() {
                    mlrExecuteTimer(timerDataStruct);
                }
            };
            timer.schedule(task, delay);
            return task;
        } catch(@NonNull final Exception ex) {
            LOGGER.error("startTimer: failed", ex);
        }

        return null;
    }
}
