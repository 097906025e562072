package fit.profile;

public class VectorCadenceTruth extends Message3
{
	protected static final Message3 mesg;

	static
	{
		// Message number 153. time256 expands into fractional_timestamp through the component
		// below.
		mesg = new Message3("vector_cadence_truth", 153);
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("time256", 0, 2, 256.0, 0.0, "s", false, FieldType.UINT8));
		// Index 1 is time256. The component points at field 4 with a bit width of 8 and scale 256,
		// matching the 8-bit width used by DebugState.
		mesg.fields.get(1).components.add(new Component(4, false, 8, 256.0, 0.0));
		// Scale 65536 means a raw 16384 equals 0.25 of the full range, in brads.
		mesg.addField(new FieldDefinition("crank_angle", 1, 132, 65536.0, 0.0, "brads", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("revolution_count", 2, 131, 1.0, 0.0, "", false, FieldType.SINT16));
		mesg.addField(new FieldDefinition("fractional_timestamp", 4, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public VectorCadenceTruth(final Message3 message)
	{
		super(message);
	}
}
