/*
 * Declares the software message, global number 35, with message_index, a numeric version,
 * part_number and version_string, plus checksum and pad; instances are built from another
 * Message3, keeping its dirty fields.
 */
package fit.profile;

public class SoftwareMesg extends Message3 {

   protected static final Message3 definition = new Message3("software", 35);

   static {
      definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
      // version is the only field here with a factor of 100.0; both string fields use type code 7.
      definition.addField(new FieldDefinition("version", 3, 132, 100.0, 0.0, "", false, FieldType.UINT16));
      definition.addField(new FieldDefinition("part_number", 5, 7, 1.0, 0.0, "", false, FieldType.STRING));
      definition.addField(new FieldDefinition("version_string", 6, 7, 1.0, 0.0, "", false, FieldType.STRING));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public SoftwareMesg(Message3 message) {
      super(message);
   }

}
