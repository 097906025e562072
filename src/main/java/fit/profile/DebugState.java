/*
 * Builds the shared debug_state Message3 once at class load, adding timestamp, time256, voltage,
 * temperature, fractional timestamp and system flags, then checksum and pad; the constructor just
 * wraps a given message.
 */
package fit.profile;

public class DebugState extends Message3
{
	protected static final Message3 mesg;

	static
	{
		mesg = new Message3("debug_state", 41);
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("time256", 0, 2, 256.0, 0.0, "s", false, FieldType.UINT8));
		// Position 1 is time256, the second field added, so this must follow its addField. The
		// component's first argument 3 equals fractional_timestamp's field number.
		mesg.fields.get(1).components.add(new Component(3, false, 8, 256.0, 0.0));
		mesg.addField(new FieldDefinition("battery_voltage", 1, 132, 1000.0, 0.0, "V", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("temperature", 2, 131, 100.0, 0.0, "C", false, FieldType.SINT16));
		mesg.addField(new FieldDefinition("fractional_timestamp", 3, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("system_flags", 4, 134, 1.0, 0.0, "", false, FieldType.DEBUG_SYSTEM_FLAGS));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public DebugState(final Message3 message)
	{
		super(message);
	}
}
