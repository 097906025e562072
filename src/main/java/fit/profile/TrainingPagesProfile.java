/*
 * Sets up the training_pages message template, number 14, as a static Message3 holding fifteen
 * field definitions added once in the class initializer; instances are made from another Message3
 * through the superclass constructor.
 */
package fit.profile;

public class TrainingPagesProfile
extends Message3
{
   protected static final Message3 profile;

   static
   {
      profile = new Message3("training_pages", 14);

      // No field in this message declares a unit, so each passes an empty unit string.
      profile.addField(new FieldDefinition("message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));

      // Field numbers start at 1 and skip 2, so the ordinary fields are 1 and 3 through 13, while
      // message_index, checksum and pad use 254, 252 and 251.
      profile.addField(new FieldDefinition("enabled", 1, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("num_zones", 3, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("field_zone", 4, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));

      // field_display and field_display_ext use different FieldTypes and different third
      // arguments, 0 and 132.
      profile.addField(new FieldDefinition("field_display", 5, 0, 1.0D, 0.0D, "", false, FieldType.DISPLAY_FIELD));

      profile.addField(new FieldDefinition("name", 6, 7, 1.0D, 0.0D, "", false, FieldType.STRING));

      profile.addField(new FieldDefinition("field_display_ext", 7, 132, 1.0D, 0.0D, "", false, FieldType.DISPLAY_FIELD_EXTENDED));

      profile.addField(new FieldDefinition("layout", 8, 0, 1.0D, 0.0D, "", false, FieldType.TRAINING_PAGE_LAYOUT));

      profile.addField(new FieldDefinition("order", 9, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));

      profile.addField(new FieldDefinition("data_screen_type", 10, 0, 1.0D, 0.0D, "", false, FieldType.DATA_SCREEN));

      profile.addField(new FieldDefinition("visibility_mode", 11, 0, 1.0D, 0.0D, "", false, FieldType.VISIBILITY_MODE));

      // enabled and hidden are the only BOOL fields in this message.
      profile.addField(new FieldDefinition("hidden", 12, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));

      profile.addField(new FieldDefinition("training_page_visibility_bits", 13, 10, 1.0D, 0.0D, "", false, FieldType.TRAINING_PAGE_VISIBILITY_BITS));

      profile.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));

      profile.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
   }

   public TrainingPagesProfile(Message3 other) {
      super(other);
   }
}
