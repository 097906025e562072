/*
 * Builds the session_config message template, number 59, once at class load: four timing fields
 * followed by checksum and pad entries, with the constructor forwarding another Message3 to the
 * superclass.
 */
package fit.profile;

public class SessionConfigProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("session_config", 59);

      // The three time fields all declare seconds as their unit; reset_factor alone has none.
      profile.addField(new FieldDefinition("stop_time_reset", 0, 2, 1.0D, 0.0D, "s", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("start_time_reset", 1, 2, 1.0D, 0.0D, "s", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("reset_stop_time", 2, 132, 1.0D, 0.0D, "s", false, FieldType.UINT16));

      profile.addField(new FieldDefinition("reset_factor", 3, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public SessionConfigProfile(Message3 other) {
      super(other);
   }
}
