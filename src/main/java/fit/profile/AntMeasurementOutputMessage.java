/*
 * Describes message number 287 with one static Message3 descriptor, TYPE, whose field definitions
 * are added once when the class loads; each instance is built around an existing Message3 passed
 * to the constructor.
 */
package fit.profile;

public class AntMeasurementOutputMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("ant_measurement_output", 287);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "s", false, FieldType.DATE_TIME));
        // Scale 32768.0 with unit s means the stored count is a fraction of a second, so a raw
        // 16384 reads as 0.5 s.
        TYPE.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0, "s", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("id", 1, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("value", 2, 136, 1, 0, "", false, FieldType.FLOAT32));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public AntMeasurementOutputMessage(Message3 m) {
        super(m);
    }

}
