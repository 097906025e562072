/*
 * Declares the vector_rider_position_truth message, number 163, in one static definition. A
 * component on time256 links it to fractional_timestamp, and both are timing fields in seconds.
 */
package fit.profile;

public class VectorRiderPositionTruth extends Message3 {

    protected static final Message3 definition = new Message3("vector_rider_position_truth", 163);

    static {
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
        definition.addField(new FieldDefinition("time256", 0, 2, 256.0, 0.0, "s", false, FieldType.UINT8));
        // fields.get(1) is time256, the second field added, so the component is attached to it.
        // The component's first argument matches fractional_timestamp's field number.
        definition.fields.get(1).components.add(new Component(1, false, 8, 256.0, 0.0));
        // Its scale of 32768 is finer than time256's 256.
        definition.addField(new FieldDefinition("fractional_timestamp", 1, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
        definition.addField(new FieldDefinition("index", 2, 132, 1.0, 0.0, "", false, FieldType.UINT16));
        definition.addField(new FieldDefinition("position_truth", 3, 0, 1.0, 0.0, "", false, FieldType.RIDER_POSITION));
        definition.addField(new FieldDefinition("comments", 4, 7, 1.0, 0.0, "", false, FieldType.STRING));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    /**
     * Wraps an existing message through the parent constructor.
     */
    public VectorRiderPositionTruth(Message3 message) {
        super(message);
    }
}
