package app.device;

/**
 * Streaming capability.
 */
    public interface StreamState {
    /**
     * Checks if conditions are met for streaming.
     */
        boolean isActive();


        /**
         * Paired with setStartedAt. Units are not fixed by this interface.
         */
        long getStartedAt();

        void setStartedAt(long j);
    }
