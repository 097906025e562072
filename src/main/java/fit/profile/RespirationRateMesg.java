/*
 * Sets up message 297, respiration_rate, with a timestamp at field 253 and one SINT16 rate field
 * in breaths/min.
 */
package fit.profile;

public class RespirationRateMesg extends Message3 {

	protected static final Message3 definition = new Message3("respiration_rate", 297);

	static {

		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		// The scale is 100.0, not 1.0. If the raw value is divided by the scale, a stored 1550
		// reads as 15.5, and SINT16 allows negative raw values.
		definition.addField(new FieldDefinition("respiration_rate", 0, 131, 100.0, 0.0, "breaths/min", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public RespirationRateMesg(Message3 message) {
		super(message);
	}

}
