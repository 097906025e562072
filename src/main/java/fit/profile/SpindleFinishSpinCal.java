/*
 * Declares the spindle_finish_spin_cal message, number 93, as a static definition of eight fields,
 * filled once at class load. Instances wrap an existing message through the parent constructor.
 */
package fit.profile;

public class SpindleFinishSpinCal extends Message3 {

    protected static final Message3 definition = new Message3("spindle_finish_spin_cal", 93);

    static {
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
        // A scale of 32768 with unit s suits sub-second values beside timestamp, for example raw
        // 16384 standing for 0.5 s if the scale divides.
        definition.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
        // The four index fields below take identical arguments apart from name and number.
        definition.addField(new FieldDefinition("pco_neg_index", 1, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        definition.addField(new FieldDefinition("pco_pos_index", 2, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        definition.addField(new FieldDefinition("pedal_hanger_index", 3, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        definition.addField(new FieldDefinition("pedal_index", 4, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    /**
     * Delegates to the parent constructor and keeps no state of its own.
     */
    public SpindleFinishSpinCal(Message3 message) {
        super(message);
    }
}
