/*
 * Defines the shot_data message, number 300, for per-shot records: a timestamp at field 253, then
 * fields 0 to 16 covering shot identity, hit, distances, timing, offsets, speeds, break and clay
 * details and scores, then checksum and pad. Each is added once, at class load, to one static
 * definition, while the constructor passes its own Message3 argument to the base class instead.
 */
package fit.profile;

public class ShotDataMessage extends Message3
{
	protected static final Message3 message = new Message3("shot_data", 300);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		message.addField(new FieldDefinition("shot_id", 0, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		message.addField(new FieldDefinition("hit", 1, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		message.addField(new FieldDefinition("handicap", 2, 2, 1.0, 0.0, "meters", false, FieldType.UINT8));
		message.addField(new FieldDefinition("shot_num", 3, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		message.addField(new FieldDefinition("round_num", 4, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		message.addField(new FieldDefinition("station", 5, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		message.addField(new FieldDefinition("clay_exit_distance", 6, 132, 1.0, 0.0, "meters", false, FieldType.UINT16));
		message.addField(new FieldDefinition("clay_break_distance", 7, 132, 1.0, 0.0, "meters", false, FieldType.UINT16));
		message.addField(new FieldDefinition("reaction_time", 8, 132, 1.0, 0.0, "milliseconds", false, FieldType.UINT16));
		// Both offsets keep scale 1.0 and offset 0.0, so a raw value of -12 is read as -12 cm with
		// no conversion.
		message.addField(new FieldDefinition("horizontal_offset", 9, 131, 1.0, 0.0, "cm", false, FieldType.SINT16));
		message.addField(new FieldDefinition("vertical_offset", 10, 131, 1.0, 0.0, "cm", false, FieldType.SINT16));
		// Speeds stay in cm/s with no scaling; a raw 1500 means 1500 cm/s, which a caller wanting
		// m/s must divide by 100 itself.
		message.addField(new FieldDefinition("clay_speed", 11, 134, 1.0, 0.0, "cm/s", false, FieldType.UINT32));
		message.addField(new FieldDefinition("shot_speed", 12, 134, 1.0, 0.0, "cm/s", false, FieldType.UINT32));
		message.addField(new FieldDefinition("break_category", 13, 0, 1.0, 0.0, "", false, FieldType.BREAK_TYPE));
		message.addField(new FieldDefinition("clay_direction", 14, 0, 1.0, 0.0, "", false, FieldType.CLAY_DIRECTION));
		message.addField(new FieldDefinition("score", 15, 1, 1.0, 0.0, "", false, FieldType.SINT8));
		message.addField(new FieldDefinition("break_factor", 16, 1, 1.0, 0.0, "", false, FieldType.SINT8));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public ShotDataMessage(Message3 message)
	{
		super(message);
	}
}
