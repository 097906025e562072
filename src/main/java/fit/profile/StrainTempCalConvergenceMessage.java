/*
 * Defines strain_temp_cal_convergence, message 249, as a static definition filled at class load
 * with temperature, vex and offset fields, then checksum 252 and pad 251.
 */
package fit.profile;

public class StrainTempCalConvergenceMessage extends Message3
{
	protected static final Message3 message = new Message3("strain_temp_cal_convergence", 249);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("temperature", 0, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		message.addField(new FieldDefinition("vex", 1, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		// This offset is a data field, number 2, separate from the offset argument, which stays
		// 0.0 here.
		message.addField(new FieldDefinition("offset", 2, 131, 1.0, 0.0, "", false, FieldType.SINT16));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public StrainTempCalConvergenceMessage(Message3 message)
	{
		super(message);
	}
}
