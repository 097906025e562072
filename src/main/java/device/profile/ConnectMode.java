/*
 * Lists three connection modes; it has no fields or behavior of its own.
 */
package device.profile;

public enum ConnectMode {
    PERSISTENT,

    PAIRING,

    PROBE
}
