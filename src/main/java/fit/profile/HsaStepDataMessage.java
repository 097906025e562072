/*
 * Declares message 304: a timestamp, a processing interval in seconds and a 32-bit step count,
 * closed by checksum and pad entries.
 */
package fit.profile;

public class HsaStepDataMessage extends Message3 {

	protected static final Message3 definition = new Message3("hsa_step_data", 304);

	static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("processing_interval", 0, 132, 1 , 0, "s", false, FieldType.UINT16));
		// Uses the 134 code, which is paired elsewhere with UINT32 and DATE_TIME, whereas the
		// interval above uses 132 for UINT16.
		definition.addField(new FieldDefinition("steps", 1, 134, 1 , 0, "steps", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public HsaStepDataMessage(Message3 other) {
		super(other);
	}


}
