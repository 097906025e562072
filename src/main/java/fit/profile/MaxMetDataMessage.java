/*
 * Defines max_met_data, message 229, whose static definition is filled once at class load with
 * twelve data fields numbered 0 to 11, then checksum and pad; the constructor passes its own
 * Message3 argument to the base class instead.
 */
package fit.profile;

public class MaxMetDataMessage extends Message3
{
	protected static final Message3 message = new Message3("max_met_data", 229);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("update_time", 0, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		// A scale of 65536.0 stores the value as fixed point with 16 fractional bits; under the
		// FIT rule of dividing the raw value by the scale, a raw 3276800 reads as 50.0.
		message.addField(new FieldDefinition("max_met", 1, 133, 65536.0, 0.0, "", false, FieldType.SINT32));
		// Scale 10 keeps one decimal place, so a raw 523 reads as 52.3 mL/kg/min.
		message.addField(new FieldDefinition("vo2_max", 2, 132, 10.0, 0.0, "mL/kg/min", false, FieldType.UINT16));
		message.addField(new FieldDefinition("fitness_age", 3, 1, 1.0, 0.0, "", false, FieldType.SINT8));
		message.addField(new FieldDefinition("fitness_age_desc", 4, 1, 1.0, 0.0, "", false, FieldType.SINT8));
		message.addField(new FieldDefinition("sport", 5, 0, 1.0, 0.0, "", false, FieldType.SPORT));
		message.addField(new FieldDefinition("sub_sport", 6, 0, 1.0, 0.0, "", false, FieldType.SUB_SPORT));
		message.addField(new FieldDefinition("analyzer_method", 7, 0, 1.0, 0.0, "", false, FieldType.FIRSTBEAT_ANALYZER_METHOD));
		message.addField(new FieldDefinition("max_met_category", 8, 0, 1.0, 0.0, "", false, FieldType.MAX_MET_CATEGORY));
		message.addField(new FieldDefinition("calibrated_data", 9, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("maximal_met_heat_alti", 10, 133, 65536.0, 0.0, "", false, FieldType.SINT32));
		message.addField(new FieldDefinition("maximal_met_uncorrected", 11, 133, 65536.0, 0.0, "", false, FieldType.SINT32));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public MaxMetDataMessage(Message3 message)
	{
		super(message);
	}
}
