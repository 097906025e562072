/*
 * Declares the bike_light_profile message layout, number 213, as a static Message3 filled once in
 * the class initializer with fourteen field definitions in a fixed order; the constructor passes
 * an existing Message3 to the superclass.
 */
package fit.profile;

public class BikeLightProfile
extends Message3
{
   /**
    * Shared by every instance and assigned once, in the static block below, which runs before any
    * constructor of this class.
    */
   protected static final Message3 profile;

   static
   {
      profile = new Message3("bike_light_profile", 213);

      // Field number 254 lies outside the 0 to 10 range of the ordinary fields, as do 252 and 251
      // for checksum and pad.
      profile.addField(new FieldDefinition("message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));

      profile.addField(new FieldDefinition("enabled", 0, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("light_ant_id", 1, 139, 1.0D, 0.0D, "", false, FieldType.UINT16Z));

      profile.addField(new FieldDefinition("light_ant_id_trans_type", 2, 10, 1.0D, 0.0D, "", false, FieldType.UINT8Z));

      profile.addField(new FieldDefinition("bike_light_network_config", 3, 0, 1.0D, 0.0D, "", false, FieldType.BIKE_LIGHT_NETWORK_CONFIG_TYPE));

      profile.addField(new FieldDefinition("bike_light_type", 4, 0, 1.0D, 0.0D, "", false, FieldType.BIKE_LIGHT_LIGHT_TYPE));

      profile.addField(new FieldDefinition("bike_light_beam", 5, 0, 1.0D, 0.0D, "", false, FieldType.BIKE_LIGHT_BEAM_TYPE));

      profile.addField(new FieldDefinition("bike_light_mode", 6, 0, 1.0D, 0.0D, "", false, FieldType.BIKE_LIGHT_MODE_TYPE));

      profile.addField(new FieldDefinition("bike_light_settings", 7, 139, 1.0D, 0.0D, "", false, FieldType.BIKE_LIGHT_SETTINGS_BITS));

      // Beam focus and beam intensity are the only fields with a unit, percent; the rest pass an
      // empty unit string.
      profile.addField(new FieldDefinition("bike_light_beam_focus", 8, 2, 1.0D, 0.0D, "%", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("bike_light_radar_capable", 9, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("bike_light_beam_intensity", 10, 2, 1.0D, 0.0D, "%", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public BikeLightProfile(Message3 other) {
      super(other);
   }
}
