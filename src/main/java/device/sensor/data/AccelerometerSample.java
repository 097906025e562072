/*
 * Holds one accelerometer reading: three axis values, a short intensity and a millisecond
 * timestamp, and it can travel through an Android Parcel. writeToParcel and the Parcel constructor
 * use the same order: timestamp, x, y, z. Intensity is not part of the parcel, so a sample rebuilt
 * from one has intensity 0. toString shows the time of day through formatTimestamp.
 */
package device.sensor.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Locale;

public final class AccelerometerSample implements Parcelable {
   /**
    * Android uses CREATOR to rebuild samples, and it does so through the Parcel constructor.
    */
   public static final Creator<AccelerometerSample> CREATOR = new Creator<AccelerometerSample>() {
      public AccelerometerSample createFromParcel(Parcel parcel) {
         return new AccelerometerSample(parcel);
      }

      public AccelerometerSample[] newArray(int size) {
         return new AccelerometerSample[size];
      }
   };
   private short intensity;
   private long timestamp;
   final int x;
   final int y;
   final int z;

   public AccelerometerSample(int x, int y, int z, short intensity, long timestamp) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.intensity = intensity;
      this.timestamp = timestamp;
   }

   /**
    * Reads must follow the order writeToParcel wrote, or the fields swap values.
    */
   protected AccelerometerSample(Parcel parcel) {
      this.timestamp = parcel.readLong();
      this.x = parcel.readInt();
      this.y = parcel.readInt();
      this.z = parcel.readInt();
   }

   private String formatTimestamp(long millis) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(millis);
      // Uses the default time zone. Calendar.HOUR is the 12-hour field (0–11) and nothing is
      // zero-padded, so 14:05:07.009 prints as "2:5:7:9".
      return String.format(Locale.getDefault(), "%d:%d:%d:%d", calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND));
   }

   public int describeContents() {
      return 0;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{timestamp=");
      builder.append(this.formatTimestamp(this.timestamp));
      builder.append("   ");
      // Intensity appears unlabelled after three spaces.
      builder.append(this.intensity);
      builder.append(", x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", z=");
      builder.append(this.z);
      builder.append("}");
      return builder.toString();
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.timestamp);
      parcel.writeInt(this.x);
      parcel.writeInt(this.y);
      parcel.writeInt(this.z);
   }
}
