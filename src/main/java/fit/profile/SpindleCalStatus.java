/*
 * Registers the spindle_cal_status layout, message number 95, once in the static initializer. It
 * holds a timestamp, a fractional timestamp, status and state fields, then checksum and pad. The
 * constructor passes a given message to Message3.
 */
package fit.profile;

public class SpindleCalStatus extends Message3 {
    protected static final Message3 definition = new Message3("spindle_cal_status", 95);
    static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("status", 1, 0, 1.0, 0.0, "", false, FieldType.SPINDLE_CORE_STATUS));
		definition.addField(new FieldDefinition("state", 2, 0, 1.0, 0.0, "", false, FieldType.SPINDLE_CAL_STATE));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public SpindleCalStatus(Message3 message) {
        super(message);
    }
}
