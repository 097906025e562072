/*
 * Declares the end_of_file message, global number 276, with a timestamp in seconds plus checksum
 * and pad fields; instances are built from another Message3.
 */
package fit.profile;

public class EndOfFileMesg extends Message3 {

   protected static final Message3 definition = new Message3("end_of_file", 276);

   static {
      definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public EndOfFileMesg(Message3 message) {
      super(message);
   }

}
