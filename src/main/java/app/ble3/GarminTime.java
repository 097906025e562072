package app.ble3;

/** Utility for converting between times used by the app and the device */
public abstract class GarminTime {

  /**
   * Input and result are both in seconds; pass Unix seconds, not milliseconds.
   */
  public static long toGarminTimestamp(long unixTimestamp) {
    // seconds between 1970-01-01 and 1989-12-31 (UTC)
    return unixTimestamp - 631065600L;
  }
}
