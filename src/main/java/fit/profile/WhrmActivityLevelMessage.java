/*
 * Message 199 is described by the static TYPE descriptor, filled once at class load. It has no
 * whole-second timestamp field, only a 1/32768 s fraction, along with an activity level and a raw
 * 32-bit value.
 */
package fit.profile;

public class WhrmActivityLevelMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("whrm_activity_level", 199);
    static {
        TYPE.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0, "s", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("activity_level", 1, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("raw32", 2, 134, 1, 0, "", false, FieldType.UINT32));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public WhrmActivityLevelMessage(Message3 m) {
        super(m);
    }

}
