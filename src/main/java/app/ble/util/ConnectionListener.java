package app.ble.util;

/**
 * Package-private callbacks by which one attempt reports success or loss.
 */
interface ConnectionListener {
    void onConnectionLost(SingleShotConnection.FailureReason reason, int gattStatus);
    void onConnected(BleDevice bleDevice);
}
