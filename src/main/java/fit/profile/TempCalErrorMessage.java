/*
 * Declares message 119 from an error code, six temperature fields and a state, each UINT16 with
 * code 132, then checksum and pad; it has no timestamp field.
 */
package fit.profile;

public class TempCalErrorMessage extends Message3 {

	protected static final Message3 definition = new Message3("temp_cal_error", 119);

	static {
		definition.addField(new FieldDefinition("error_code", 0, 132, 1 , 0, "", false, FieldType.UINT16));
		// The six temperature fields, numbers 1 to 6, all pass 32 as the fourth argument, while
		// error_code and state pass 1; none of them carries a unit.
		definition.addField(new FieldDefinition("min_temp", 1, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("max_temp", 2, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("init_temp", 3, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("rise_temp", 4, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("start_temp", 5, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("stop_temp", 6, 132, 32 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("state", 7, 132, 1 , 0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public TempCalErrorMessage(Message3 other) {
		super(other);
	}


}
