/*
 * Defines the layout of message 180, bikelight_button_settings, in one static Message3, and the
 * constructor lets an existing Message3 be treated as this type. The five flag fields, numbered 0
 * to 4, are all BOOL with scale 1.0 and offset 0.0.
 */
package fit.profile;

public class BikelightButtonSettingsMesg extends Message3 {

	protected static final Message3 definition = new Message3("bikelight_button_settings", 180);

	static {

		definition.addField(new FieldDefinition("overdrive", 0, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("high", 1, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("medium", 2, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("low", 3, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("flashing", 4, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		// Checksum and pad use numbers 252 and 251, the same numbers the other message classes
		// here give them.
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public BikelightButtonSettingsMesg(Message3 message) {
		super(message);
	}

}
