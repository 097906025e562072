/*
 * Describes the activity monitor profile message for the FIT profile: a single shared definition,
 * built once when the class loads, lists its one data field followed by the checksum and pad
 * fields.
 */
package fit.profile;

public class ActivityMonitorProfileMessage extends Message3
{
	protected static final Message3 message = new Message3("activity_monitor_profile", 83);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("logging_interval", 0, 132, 1.0, 0.0, "mins", false, FieldType.UINT16));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));

	}

	public ActivityMonitorProfileMessage(Message3 message)
	{
		super(message);
	}
}
