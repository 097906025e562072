package fit.profile;

public class ActivityMonitorProfileMessage extends Message
{
	/**
	 * Registered with global number 83.
	 */
	protected static final Message message = new Message("activity_monitor_profile", 83);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		// Stored in whole minutes; scale 1.0 means no conversion.
		message.addField(new FieldDefinition("logging_interval", 0, 132, 1.0, 0.0, "mins", false, Type.UINT16));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, Type.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, Type.BYTE));

	}

	public ActivityMonitorProfileMessage(Message message)
	{
		super(message);
	}
}
