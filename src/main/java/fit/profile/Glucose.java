/*
 * Holds the static field layout for glucose, message number 62, built once in the static
 * initializer, and a constructor that passes an existing Message3 to its parent.
 */
package fit.profile;

public class Glucose extends Message3 {
    protected static final Message3 definition = new Message3("glucose", 62);
    static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("concentration", 0, 132, 1.0, 0.0, "mg/dL", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("marker", 1, 0, 1.0, 0.0, "", false, FieldType.GLUCOSE_MARKER_TYPE));
		// Checksum and pad close the list, as in the other layouts.
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public Glucose(Message3 message) {
        super(message);
    }
}
