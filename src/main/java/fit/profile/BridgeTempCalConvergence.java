/*
 * Describes message number 120, "bridge_temp_cal_convergence", through a shared static definition.
 * A static block fills it once when the class loads, with temperature and vex readings at the
 * start, end and convergence points, a signed offset difference, a sample count, and trailing
 * checksum and pad fields. The constructor only passes an existing message up to Message3.
 */
package fit.profile;

public class BridgeTempCalConvergence extends Message3 {
	protected static final Message3 DEFINITION = new Message3("bridge_temp_cal_convergence", 120);

	public BridgeTempCalConvergence(Message3 message) {
		super(message);
	}

	static {
		// The three temperature fields differ from the vex fields only in taking 32.0 instead of
		// 1.0 as their fourth argument.
		FieldType uint16Type = FieldType.UINT16;
		DEFINITION.addField(new FieldDefinition("temp_start", 0, 132, 32.0, 0.0, "", false, uint16Type));
		DEFINITION.addField(new FieldDefinition("vex_start", 1, 132, 1.0, 0.0, "", false, uint16Type));
		DEFINITION.addField(new FieldDefinition("temp_end", 2, 132, 32.0, 0.0, "", false, uint16Type));
		DEFINITION.addField(new FieldDefinition("vex_end", 3, 132, 1.0, 0.0, "", false, uint16Type));
		DEFINITION.addField(new FieldDefinition("temp_converge", 4, 132, 32.0, 0.0, "", false, uint16Type));
		DEFINITION.addField(new FieldDefinition("vex_converge", 5, 132, 1.0, 0.0, "", false, uint16Type));
		FieldType sint16Type = FieldType.SINT16;
		DEFINITION.addField(new FieldDefinition("offset_diff", 6, 131, 16.0, 0.0, "", false, sint16Type));
		DEFINITION.addField(new FieldDefinition("num_samples", 7, 132, 1.0, 0.0, "", false, uint16Type));
		FieldType checksumType = FieldType.CHECKSUM;
		DEFINITION.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, checksumType));
		FieldType byteType = FieldType.BYTE;
		DEFINITION.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, byteType));
	}
}
