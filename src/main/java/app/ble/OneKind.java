/*
 * Event subtype whose constructor always hands the value 1 to Event.
 */
package app.ble;

import app.styles.Event;

public final class OneKind extends Event {
    public OneKind() {
        super(1);
    }
}
