/*
 * Builds the shared spindle_core_status Message3 once at class load: timestamp, fractional
 * timestamp, state, status and two UINT32 values, ss_esn and db_esn, then checksum and pad. Unlike
 * the time256 messages, it adds no components.
 */
package fit.profile;

public class SpindleCoreStatus extends Message3
{
	protected static final Message3 mesg;

	static
	{
		mesg = new Message3("spindle_core_status", 109);
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("state", 1, 0, 1.0, 0.0, "", false, FieldType.SPINDLE_CORE_STATE));
		mesg.addField(new FieldDefinition("status", 2, 0, 1.0, 0.0, "", false, FieldType.SPINDLE_CORE_STATUS));
		mesg.addField(new FieldDefinition("ss_esn", 3, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		mesg.addField(new FieldDefinition("db_esn", 4, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	/**
	 * Wraps the given message via the superclass; the static mesg is not read here.
	 */
	public SpindleCoreStatus(final Message3 message)
	{
		super(message);
	}
}
