/*
 * Builds the shared inertial_event Message3 once at class load: timestamp, time256, an event type,
 * raw data bytes and a fractional timestamp, then checksum and pad; the constructor wraps a given
 * message.
 */
package fit.profile;

public class InertialEvent extends Message3
{
	protected static final Message3 mesg;

	static
	{
		mesg = new Message3("inertial_event", 44);
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("time256", 0, 2, 256.0, 0.0, "s", false, FieldType.UINT8));
		// time256 sits at position 1, so this needs the two earlier addField calls; the target 3
		// is fractional_timestamp's field number.
		mesg.fields.get(1).components.add(new Component(3, false, 8, 256.0, 0.0));
		mesg.addField(new FieldDefinition("type", 1, 0, 1.0, 0.0, "", false, FieldType.INERTIAL_EVENT_TYPE));
		mesg.addField(new FieldDefinition("data", 2, 13, 1.0, 0.0, "", false, FieldType.BYTE));
		mesg.addField(new FieldDefinition("fractional_timestamp", 3, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public InertialEvent(final Message3 message)
	{
		super(message);
	}
}
