package app.ble.util;

/**
 * One step against the GATT (or a check of a response); true when it was accepted.
 */
public interface GattAction<T> {
    /**
     * False means the step was not accepted.
     */
    boolean apply(T arg);
}
