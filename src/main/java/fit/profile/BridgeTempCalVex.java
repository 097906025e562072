/*
 * Builds once, when the class is first initialized, a static Message3 describing
 * bridge_temp_cal_vex, message number 115, with two fields followed by checksum and pad. The
 * constructor hands a given message to Message3.
 */
package fit.profile;

public class BridgeTempCalVex extends Message3 {
    protected static final Message3 definition = new Message3("bridge_temp_cal_vex", 115);
    static {
		definition.addField(new FieldDefinition("vex_start_offset", 0, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("num_points", 1, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public BridgeTempCalVex(Message3 message) {
        super(message);
    }
}
