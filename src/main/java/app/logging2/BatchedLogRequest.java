package app.logging2;

import java.util.List;

/** The log requests sent together ({@link BatchedLogRequestImpl}). */
abstract class BatchedLogRequest {
    /**
     * A raw List, so the element type is unchecked and readers cast each entry.
     */
    public abstract List getLogRequests();
}
