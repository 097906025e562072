/*
 * Lists the three orders in which a date's day, month and year can appear.
 */
package app.device.settings;

public enum DateOrder {
    MONTH_DAY_YEAR,
    DAY_MONTH_YEAR,
    YEAR_MONTH_DAY
}
