/*
 * Event subtype whose constructor always hands the value 2 to Event.
 */
package app.ble;

import app.styles.Event;

public final class TwoKind extends Event {
    public TwoKind() {
        super(2);
    }
}
