/*
 * Event subtype whose constructor always hands the value 4 to Event.
 */
package app.ble;

import app.styles.Event;

public final class FourKind extends Event {
    public FourKind() {
        super(4);
    }
}
