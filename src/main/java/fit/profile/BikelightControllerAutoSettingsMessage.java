/*
 * Defines the bikelight controller auto settings message, number 181, as one static definition
 * filled at class load with four flag fields numbered 0 to 3, then checksum 252 and pad 251.
 */
package fit.profile;

public class BikelightControllerAutoSettingsMessage extends Message3
{
	protected static final Message3 message = new Message3("bikelight_controller_auto_settings", 181);
	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("on_off", 0, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("light_intensity", 1, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("turn_signal_cancellation", 2, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("beam_mode", 3, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));

	}
	
	/**
	 * The parameter shadows the static definition, so super receives the caller's message rather
	 * than the one built above.
	 */
	public BikelightControllerAutoSettingsMessage(Message3 message)
	{
		super(message);
	}
	
}
