/*
 * Declares the neural_network_info message, global number 273, as a static definition of
 * timestamp, network_version, implicit_message_duration in seconds and local_timestamp, plus
 * checksum and pad. The constructor builds an instance from another Message3, keeping only its
 * dirty fields.
 */
package fit.profile;

public class NeuralNetworkInfoMesg extends Message3 {

   protected static final Message3 definition = new Message3("neural_network_info", 273);

   static {
      definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
      definition.addField(new FieldDefinition("network_version", 0, 2, 1.0, 0.0, "", false, FieldType.UINT8));
      definition.addField(new FieldDefinition("implicit_message_duration", 1, 132, 1.0, 0.0, "s", false, FieldType.UINT16));
      // local_timestamp uses LOCAL_DATE_TIME rather than DATE_TIME, so it is typed apart from
      // timestamp, field 253.
      definition.addField(new FieldDefinition("local_timestamp", 2, 134, 1.0, 0.0, "s", false, FieldType.LOCAL_DATE_TIME));
      definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
      definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
   }

   public NeuralNetworkInfoMesg(Message3 message) {
      super(message);
   }

}
