package app.device;

import kotlin.coroutines.Continuation;

/**
 * Refreshes data.
 */
    public interface Refresher {
    /**
     * Refreshes local data.
     */
        Object refresh(Continuation continuation);
    }
