/*
 * Declares the bridge_inter_cal_bin message, global number 135, as a static definition holding
 * message_index, bridge, checksum and pad. The constructor builds an instance from another
 * Message3 through the base copy constructor, which keeps only that message's dirty fields.
 */
package fit.profile;

public class BridgeInterCalBinMesg extends Message3 {

   protected static final Message3 definition = new Message3("bridge_inter_cal_bin", 135);

   static {
      definition.addField(new FieldDefinition("message_index", 0, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
      // bridge is the only field here with a factor of 16.0 rather than 1.0.
      definition.addField(new FieldDefinition("bridge", 1, 132, 16.0, 0.0, "", false, FieldType.UINT16));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public BridgeInterCalBinMesg(Message3 message) {
      super(message);
   }

}
