/*
 * Builds the shared glucose_tod_alert Message3 once at class load, with no timestamp field: an
 * alert time into the day, rising and falling alert fields, low and high levels in mg/dL, then
 * checksum and pad. The constructor only forwards its message to the superclass.
 */
package fit.profile;

public class GlucoseTodAlert extends Message3
{
	protected static final Message3 mesg;

	static
	{
		mesg = new Message3("glucose_tod_alert", 130);
		mesg.addField(new FieldDefinition("alert_time", 0, 134, 1.0, 0.0, "s", false, FieldType.TIME_INTO_DAY));
		mesg.addField(new FieldDefinition("rising_alert", 1, 0, 1.0, 0.0, "", false, FieldType.GLUCOSE_RISING_ALERT));
		mesg.addField(new FieldDefinition("falling_alert", 2, 0, 1.0, 0.0, "", false, FieldType.GLUCOSE_FALLING_ALERT));
		mesg.addField(new FieldDefinition("low_alert_level", 3, 132, 1.0, 0.0, "mg/dL", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("high_alert_level", 4, 132, 1.0, 0.0, "mg/dL", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public GlucoseTodAlert(final Message3 message)
	{
		super(message);
	}
}
