/*
 * Lists the two clock styles for displaying times of day.
 */
package app.device.settings;

public enum TimeFormat {
    TWENTY_FOUR_HOUR,
    TWELVE_HOUR
}
