/*
 * Declares message 91: a timestamp, a fractional timestamp in seconds and a command type enum,
 * then checksum and pad.
 */
package fit.profile;

public class SpindleCalCmdMessage extends Message3 {

	protected static final Message3 definition = new Message3("spindle_cal_cmd", 91);

	static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "s", false, FieldType.DATE_TIME));
		// Shares the 32768 fourth argument and the "s" unit with fractional_timestamp in
		// DebugMessage, but here it is field number 0, not 4.
		definition.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768 , 0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("spindle_cal_cmd_type", 1, 0, 1 , 0, "", false, FieldType.SPINDLE_CAL_CMD_TYPE));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public SpindleCalCmdMessage(Message3 other) {
		super(other);
	}


}
