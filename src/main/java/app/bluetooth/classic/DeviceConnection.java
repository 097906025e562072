package app.bluetooth.classic;

/**
 * Bluetooth Connection representation for a remote device
 */
 abstract class DeviceConnection {

    /**
     * Identifies the remote device; used as the key in connection maps.
     */
    public abstract String getAddress();

    public abstract void disconnect();
}
