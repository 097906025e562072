/*
 * Declares the ui_response_option message, global number 67, with message_index, a UINT16 group, a
 * text string, checksum and pad; instances are built from another Message3, keeping only its dirty
 * fields.
 */
package fit.profile;

public class UiResponseOptionMesg extends Message3 {

   protected static final Message3 definition = new Message3("ui_response_option", 67);

   static {
      definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
      definition.addField(new FieldDefinition("group", 0, 132, 1.0, 0.0, "", false, FieldType.UINT16));
      // text uses type code 7, the same as the string fields in the software message.
      definition.addField(new FieldDefinition("text", 1, 7, 1.0, 0.0, "", false, FieldType.STRING));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public UiResponseOptionMesg(Message3 message) {
      super(message);
   }

}
