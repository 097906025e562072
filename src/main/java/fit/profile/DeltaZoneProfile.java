/*
 * Sets up the static "delta_zone" message template, number 11, once at class initialization. It
 * holds a message index, a type field of DELTA_TARGET base type, a UINT32 value, a name string and
 * a UINT8 delta, followed by checksum and pad.
 */
package fit.profile;

public class DeltaZoneProfile extends Message3 {
    public DeltaZoneProfile(Message3 src) {
        super(src);
    }

    protected static final Message3 DELTA_ZONE;
    static {
        DELTA_ZONE = new Message3("delta_zone", 11);
        boolean array = false;
        FieldType ftype;
        ftype = FieldType.MESSAGE_INDEX;
        DELTA_ZONE.addField(
                new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.DELTA_TARGET;
        DELTA_ZONE.addField(
                new FieldDefinition("type", 1, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.UINT32;
        DELTA_ZONE.addField(
                new FieldDefinition("value", 2, 134, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.STRING;
        // name is the one STRING field here; like every field in this template it passes scale
        // 1.0, offset 0.0 and no units, so no value conversion is declared.
        DELTA_ZONE.addField(
                new FieldDefinition("name", 3, 7, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.UINT8;
        DELTA_ZONE.addField(
                new FieldDefinition("delta", 4, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.CHECKSUM;
        DELTA_ZONE.addField(
                new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.BYTE;
        DELTA_ZONE.addField(
                new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", array, ftype));
    }
}
