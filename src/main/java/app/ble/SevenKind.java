/*
 * Event subtype whose constructor always hands the value 7 to Event.
 */
package app.ble;

import app.styles.Event;

public final class SevenKind extends Event {
    public SevenKind() {
        super(7);
    }
}
