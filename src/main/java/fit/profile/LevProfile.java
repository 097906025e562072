/*
 * Registers the lev_profile message, number 139, as a static Message3 template of nine field
 * definitions built once at class load; the constructor forwards another Message3 to the
 * superclass.
 */
package fit.profile;

public class LevProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("lev_profile", 139);

      profile.addField(new FieldDefinition("message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));

      // Three fields, enabled, log_lev and auto_wheel_size, use FieldType.BOOL.
      profile.addField(new FieldDefinition("enabled", 0, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("lev_ant_id", 1, 139, 1.0D, 0.0D, "", false, FieldType.UINT16Z));

      profile.addField(new FieldDefinition("log_lev", 2, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("lev_ant_id_trans_type", 3, 10, 1.0D, 0.0D, "", false, FieldType.UINT8Z));

      profile.addField(new FieldDefinition("auto_wheel_size", 4, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      // custom_wheel_size passes no unit string and takes its FieldType from LEV_WHEEL_SIZE rather
      // than a plain integer type.
      profile.addField(new FieldDefinition("custom_wheel_size", 5, 132, 1.0D, 0.0D, "", false, FieldType.LEV_WHEEL_SIZE));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public LevProfile(Message3 other)
   {
      super(other);
   }
}
