/*
 * Message 233 is laid out as the static TYPE descriptor, filled once at class load with a
 * timestamp, its fraction and raw page bytes; the constructor wraps a given Message3.
 */
package fit.profile;

public class WhrDiagMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("whr_diag", 233);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "s", false, FieldType.DATE_TIME));
        // Here the fractional timestamp is field number 1, where the other messages in this
        // package use field 0.
        TYPE.addField(new FieldDefinition("fractional_timestamp", 1, 132, 32768.0, 0, "s", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("page_data", 2, 13, 1, 0, "", false, FieldType.BYTE));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public WhrDiagMessage(Message3 m) {
        super(m);
    }

}
