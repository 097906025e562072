/*
 * Message 286 is described by the static TYPE descriptor, filled once at class load with a
 * timestamp, a message index and four second-tee-box fields; the constructor wraps a given
 * Message3.
 */
package fit.profile;

public class RoundInfo2Message extends Message3 {
    protected static final Message3 TYPE = new Message3("round_info_2", 286);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "s", false, FieldType.DATE_TIME));
        TYPE.addField(new FieldDefinition("message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX));
        // second_tee_box_used is stored as text, the slope as one unsigned byte and the rating as
        // a 32-bit float.
        TYPE.addField(new FieldDefinition("second_tee_box_used", 0, 7, 1, 0, "", false, FieldType.STRING));
        TYPE.addField(new FieldDefinition("second_tee_box_slope", 1, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("second_tee_box_rating", 2, 136, 1, 0, "", false, FieldType.FLOAT32));
        TYPE.addField(new FieldDefinition("second_tee_box_type", 3, 0, 1, 0, "", false, FieldType.GOLF_TEE_BOX));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public RoundInfo2Message(Message3 m) {
        super(m);
    }

}
