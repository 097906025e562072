/*
 * Builds, once at class load, a shared Message3 template named accel_temp_cal_offset with number
 * 251 and four field definitions, and lets instances be created from another Message3 through the
 * superclass constructor.
 */
package fit.profile;

public class AccelTempCalOffsetProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("accel_temp_cal_offset", 251);

      profile.addField(new FieldDefinition("offset", 0, 131, 1.0D, 0.0D, "", false, FieldType.SINT16));

      profile.addField(new FieldDefinition("bin_filled", 1, 2, 1.0D, 0.0D, "", false, FieldType.TEMP_CAL_BIN_STATUS));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public AccelTempCalOffsetProfile(Message3 other) {
      super(other);
   }
}
