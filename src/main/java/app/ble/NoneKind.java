/*
 * Event subtype whose constructor always hands the value 0 to Event.
 */
package app.ble;

import app.styles.Event;

public final class NoneKind extends Event {
    public NoneKind() {
        super(0);
    }
}
