package app.device;

import coroutines.Continuation;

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
