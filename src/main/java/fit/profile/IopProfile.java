/*
 * Builds the static "iop" message template, number 220, with a UINT16 inst_id, a data field of
 * BYTE base type, and the same checksum and pad definitions as the other templates.
 */
package fit.profile;

public class IopProfile extends Message3 {
    public IopProfile(Message3 src) {
        super(src);
    }

    protected static final Message3 IOP;
    static {
        IOP = new Message3("iop", 220);
        boolean array = false;
        FieldType ftype;
        ftype = FieldType.UINT16;
        IOP.addField(
                new FieldDefinition("inst_id", 0, 132, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.BYTE;
        IOP.addField(
                new FieldDefinition("data", 1, 13, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.CHECKSUM;
        IOP.addField(
                new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.BYTE;
        IOP.addField(
                new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", array, ftype));
    }
}
