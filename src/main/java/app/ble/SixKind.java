/*
 * Event subtype whose constructor always hands the value 6 to Event.
 */
package app.ble;

import app.styles.Event;

public final class SixKind extends Event {
    public SixKind() {
        super(6);
    }
}
