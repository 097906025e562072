/*
 * Message 61 is described by the static TYPE descriptor, filled once at class load with three
 * unsigned integer fields named after their widths; the constructor wraps a given Message3.
 */
package fit.profile;

public class UiMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("ui", 61);
    static {
        TYPE.addField(new FieldDefinition("uint32", 0, 134, 1, 0, "", false, FieldType.UINT32));
        TYPE.addField(new FieldDefinition("uint16", 1, 132, 1, 0, "", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("uint8", 2, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public UiMessage(Message3 m) {
        super(m);
    }

}
