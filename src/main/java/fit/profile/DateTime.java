/*
 * Holds a point in time as whole seconds plus a fraction, converts it to java.util.Date, and can
 * shift relative values by an offset.
 */
package fit.profile;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateTime {
   public static final long TIME_ORIGIN    = TimeConstants.TIME_ORIGIN;

   /**
    * Maps the 0x10000000 boundary value used by addTime to the label MIN.
    */
   private static final Map LABELS         = new HashMap();
   private long             seconds;
   /**
    * Set to 0 by the constructor, so toDate adds no milliseconds unless this value changes.
    */
   private double           fraction;

   static {
      LABELS.put(268435456L, "MIN");
   }

   public DateTime(long seconds) {
      this.seconds = seconds;
      fraction = 0;
   }

   // only values below 0x10000000 are relative and get the offset applied
   public void addTime(long offset) {
      if(seconds < 268435456L) seconds += offset;
   }

   public Date toDate() {
      // Rounds the fraction of a second to whole milliseconds, e.g. 0.0015 s gives 2 ms.
      long fractionMS = Math.round(fraction * 1000);
      // Seconds are scaled to milliseconds and shifted by a fixed 631065600000 ms, e.g. seconds =
      // 1 gives 631065601000 ms on the Java epoch.
      return new Date(seconds * 1000 + fractionMS + 631065600000L);
   }

   public Long getSeconds() {
      return new Long(seconds);
   }

   @Override
   public String toString() {
      return this.toDate().toString();
   }
}
