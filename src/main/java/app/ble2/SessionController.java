/*
 * Contract for a scan-and-connect session whose current ScanState is exposed as a StateFlow.
 */
package app.ble2;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionController {

    void startScan();

    void cancelConnection();

    void connect(String bleId);

    void requestScan();

    StateFlow<ScanState> getState();

    void reset();
}
