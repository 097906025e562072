package fit.profile;

/**
 * Profile message 207: the owner of developer fields, held by ResultRecord and FieldPair.
 */
public class Profile extends Message3 {
   protected static final Message3 definition = new Message3("profile", 207);

   static {
      // Only field 0, the uint8 slot, is defined.
      definition.addField(new FieldDefinition("slot", 0, 2, 1, 0, "", false, FieldType.UINT8));
   }

   public Profile(Message3 message) {
      super(message);
   }
}
