package app.ble2;

import state.ObservableState;

/**
 * Controls one session lifecycle: start, connect to a BLE id, stop, and reset.
 */
public interface SessionController {

    void start();

    void connect(String bleId);

    void stop();

    ObservableState getState();

    void reset();
}
