package app.device;

import kotlin.coroutines.Continuation;

/**
 * Recordable capability.
 */
    public interface Recorder {
    /**
     * Captures a frame.
     */
        Object captureFrame(Continuation continuation);

    /**
     * Checks if conditions are met for capture.
     */
        boolean isCapturing();
    }
