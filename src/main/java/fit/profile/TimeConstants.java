package fit.profile;

/**
 * FIT time: timestamps count seconds from 1989-12-31 00:00 UTC, which is TIME_ORIGIN
 * milliseconds after the Unix epoch.
 */
public final class TimeConstants {
   /**
    * Unix ms = FIT seconds × 1000 + TIME_ORIGIN; FIT time 0 is 631065600000.
    */
   public static final long TIME_ORIGIN = 631065600000L;
   /** Invalid uint8 value, held in a short as unsigned bytes are. */
   public static final short INVALID_SHORT = 0xFF;
   /** Invalid byte value. */
   public static final Byte INVALID_BYTE = (byte) 0xFF;

   private TimeConstants() {
   }
}
