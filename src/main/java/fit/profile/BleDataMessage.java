/*
 * Message 245 is laid out here as the static TYPE descriptor, whose field definitions are added
 * once at class load; instances wrap a Message3 passed to the constructor.
 */
package fit.profile;

public class BleDataMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("ble_data", 245);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME));
        TYPE.addField(new FieldDefinition("fractional_timestamp", 0, 132, 32768.0, 0, "s", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("inst_id", 1, 132, 1, 0, "", false, FieldType.UINT16));
        // The byte count is stored in data_length (field 2) as a separate value, and this
        // descriptor does not itself tie it to data (field 3).
        TYPE.addField(new FieldDefinition("data_length", 2, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("data", 3, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("packet_id", 4, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("num_ext_packets", 5, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public BleDataMessage(Message3 m) {
        super(m);
    }

}
