/*
 * Declares the accel_temp_cal_convergence message, number 252, as a signed-offset reading against
 * an unsigned temperature, followed by the checksum and pad entries. The fields are added once to
 * a shared static definition when the class loads, and instances only wrap a Message3 passed in.
 */
package fit.profile;

public class AccelTempCalConvergenceMesg extends Message3 {
    protected static final Message3 definition = new Message3("accel_temp_cal_convergence", 252);

    static {
        definition.addField(new FieldDefinition("temperature", 0, 132, 1.0d, 0.0d, "", false, FieldType.UINT16));
        definition.addField(new FieldDefinition("offset", 1, 131, 1.0d, 0.0d, "", false, FieldType.SINT16));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, FieldType.BYTE));
    }

    public AccelTempCalConvergenceMesg(Message3 message) {
        super(message);
    }
}
