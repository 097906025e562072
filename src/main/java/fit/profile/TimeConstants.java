package fit.profile;

/**
 * FIT time: timestamps count seconds from 1989-12-31 00:00 UTC, which is TIME_ORIGIN
 * milliseconds after the Unix epoch.
 */
public final class TimeConstants {
   public static final long TIME_ORIGIN = 631065600000L;

   private TimeConstants() {
   }
}
