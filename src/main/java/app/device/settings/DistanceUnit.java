/*
 * Lists the two units in which distances can be expressed.
 */
package app.device.settings;

public enum DistanceUnit {
    KILOMETERS,
    MILES
}
