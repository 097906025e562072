/*
 * Declares message 24, carrying a timestamp, an id, a text string, raw bytes and two time fields
 * linked by a component.
 */
package fit.profile;

public class DebugMessage extends Message3 {

	protected static final Message3 definition = new Message3("debug", 24);

	static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("id", 0, 2, 1 , 0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("string", 1, 7, 1 , 0, "", false, FieldType.STRING));
		definition.addField(new FieldDefinition("data", 2, 13, 1 , 0, "", false, FieldType.BYTE));
		definition.addField(new FieldDefinition("time256", 3, 2, 256 , 0, "s", false, FieldType.UINT8));
		// Runs right after time256 is added, so index 4 is that field, with timestamp, id, string
		// and data before it at indexes 0 to 3; the component's first argument, 4, matches the
		// field number of fractional_timestamp, which is added on the next line.
		definition.fields.get(4).components.add(new Component(4, false, 8, 256, 0));
		definition.addField(new FieldDefinition("fractional_timestamp", 4, 132, 32768 , 0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public DebugMessage(Message3 other) {
		super(other);
	}


}
