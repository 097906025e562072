/*
 * Describes message 170, connect_iq_data_fields, as a static Message3 filled once when the class
 * initializes. The constructor passes a given Message3 straight to the Message3 constructor.
 */
package fit.profile;

public class ConnectIqDataFieldsMesg extends Message3 {

	protected static final Message3 definition = new Message3("connect_iq_data_fields", 170);

	static {

		definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
		// The third argument follows the FieldType: 2 goes with UINT8 here and 134 with UINT32
		// below.
		definition.addField(new FieldDefinition("app_uuid", 1, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("data_fields_attribute", 2, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public ConnectIqDataFieldsMesg(Message3 message) {
		super(message);
	}

}
