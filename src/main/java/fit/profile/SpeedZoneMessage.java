/*
 * Declares message 53 as an indexed entry with an upper speed bound in m/s and a name, then
 * checksum and pad.
 */
package fit.profile;

public class SpeedZoneMessage extends Message3 {

	protected static final Message3 definition = new Message3("speed_zone", 53);

	static {
		// Field number 254, typed MESSAGE_INDEX, comes first here, as it does in
		// Vector3InterCalMessage.
		definition.addField(new FieldDefinition("message_index", 254, 132, 1 , 0, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("high_value", 0, 132, 1000 , 0, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("name", 1, 7, 1 , 0, "", false, FieldType.STRING));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public SpeedZoneMessage(Message3 other) {
		super(other);
	}


}
