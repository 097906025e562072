/*
 * Declares message 188 from a timestamp, four on/off fields (three SWITCH, one BOOL) and a sample
 * rate in seconds, then checksum and pad.
 */
package fit.profile;

public class OhrSettingsMessage extends Message3 {

	protected static final Message3 definition = new Message3("ohr_settings", 188);

	static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "s", false, FieldType.DATE_TIME));
		// SWITCH and BOOL fields both use type code 0 here, the same code that the enum-typed
		// fields in this package use.
		definition.addField(new FieldDefinition("enabled", 0, 0, 1 , 0, "", false, FieldType.SWITCH));
		definition.addField(new FieldDefinition("sample_rate", 1, 132, 1 , 0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("transmit_hr_enabled", 2, 0, 1 , 0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("broadcast_during_activity", 3, 0, 1 , 0, "", false, FieldType.SWITCH));
		definition.addField(new FieldDefinition("swim_enabled", 4, 0, 1 , 0, "", false, FieldType.SWITCH));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public OhrSettingsMessage(Message3 other) {
		super(other);
	}


}
