/*
 * Declares message 116 with a 16-bit offset and an 8-bit sample count, followed by checksum and
 * pad; the definition is built once when the class loads.
 */
package fit.profile;

public class BridgeTempCalMessage extends Message3 {

	protected static final Message3 definition = new Message3("bridge_temp_cal", 116);

	static {
		// Unlike most fields, offset passes 16 rather than 1 as its fourth argument.
		definition.addField(new FieldDefinition("offset", 0, 132, 16 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("num_samples", 1, 2, 1 , 0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public BridgeTempCalMessage(Message3 other) {
		super(other);
	}


}
