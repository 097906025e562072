/*
 * Lays out camera_status, message 219, as a seconds timestamp, case and lens status bytes, and a
 * millisecond field. The fields are registered once on the static definition, and each instance
 * only wraps a given Message3.
 */
package fit.profile;

public class CameraStatusMesg extends Message3 {
    protected static final Message3 definition = new Message3("camera_status", 219);

    static {
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0.0d, "s", false, FieldType.DATE_TIME));
        definition.addField(new FieldDefinition("case_status", 0, 2, 1.0d, 0.0d, "", false, FieldType.CASE_STATUS));
        definition.addField(new FieldDefinition("lens_status", 1, 2, 1.0d, 0.0d, "", false, FieldType.UINT8));
        // timestamp_ms is the only field here with unit "ms"; it sits beside the field-253
        // timestamp, which carries "s".
        definition.addField(new FieldDefinition("timestamp_ms", 2, 132, 1.0d, 0.0d, "ms", false, FieldType.UINT16));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, FieldType.BYTE));
    }

    public CameraStatusMesg(Message3 message) {
        super(message);
    }
}
