/*
 * Builds the gun_profile message template, number 299, once in a static initializer as twelve
 * field definitions registered in order, and lets instances be built from another Message3 through
 * the superclass constructor.
 */
package fit.profile;

public class GunProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("gun_profile", 299);

      profile.addField(new FieldDefinition("gauge", 0, 0, 1.0D, 0.0D, "", false, FieldType.GAUGE));

      // Only barrel_length and shell_length declare units, cm and mm; every other field, including
      // the two names, passes an empty unit string.
      profile.addField(new FieldDefinition("barrel_length", 1, 134, 1.0D, 0.0D, "cm", false, FieldType.UINT32));

      profile.addField(new FieldDefinition("choke", 2, 0, 1.0D, 0.0D, "", false, FieldType.CHOKE));

      profile.addField(new FieldDefinition("shell_length", 3, 132, 1.0D, 0.0D, "mm", false, FieldType.UINT16));

      profile.addField(new FieldDefinition("shot_size", 4, 0, 1.0D, 0.0D, "", false, FieldType.SHOT_SIZE));

      profile.addField(new FieldDefinition("shot_weight", 5, 0, 1.0D, 0.0D, "", false, FieldType.SHOT_WEIGHT));

      profile.addField(new FieldDefinition("shot_material", 6, 0, 1.0D, 0.0D, "", false, FieldType.SHOT_MATERIAL));

      // gun_name and ammunition_name are the only STRING fields, and both pass 7 as the third
      // argument.
      profile.addField(new FieldDefinition("gun_name", 7, 7, 1.0D, 0.0D, "", false, FieldType.STRING));

      profile.addField(new FieldDefinition("ammunition_name", 8, 7, 1.0D, 0.0D, "", false, FieldType.STRING));

      profile.addField(new FieldDefinition("id", 9, 134, 1.0D, 0.0D, "", false, FieldType.UINT32));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public GunProfile(Message3 other)
   {
      super(other);
   }
}
