/*
 * Message 168 is described by the static TYPE descriptor, filled once at class load with a memory
 * type, an offset and a data field; the constructor wraps a given Message3.
 */
package fit.profile;

public class MemoryTransferDataMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("memory_transfer_data", 168);
    static {
        TYPE.addField(new FieldDefinition("memory_type", 0, 2, 1, 0, "", false, FieldType.MEMORY_TRANSFER_TYPE));
        TYPE.addField(new FieldDefinition("offset", 1, 132, 1, 0, "", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("data", 2, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public MemoryTransferDataMessage(Message3 m) {
        super(m);
    }

}
