/*
 * Defines spindle_temperature_data, message 112, as an indexed record of bridge, accel, vex and
 * temperature readings, with checksum and pad at the end. The fields are registered once in the
 * static block, and the constructor only forwards a Message3.
 */
package fit.profile;

public class SpindleTemperatureDataMesg extends Message3 {
    protected static final Message3 definition = new Message3("spindle_temperature_data", 112);

    static {
        FieldType messageIndex = FieldType.MESSAGE_INDEX;
        definition.addField(new FieldDefinition("message_index", 254, 132, 1.0d, 0.0d, "", false, messageIndex));
        FieldType uint16 = FieldType.UINT16;
        // bridge, vex and temperature pass 16.0 while accel, the one UINT32 field, passes 256.0;
        // each uses 0.0 as its fifth argument.
        definition.addField(new FieldDefinition("bridge", 0, 132, 16.0d, 0.0d, "", false, uint16));
        FieldType uint32 = FieldType.UINT32;
        definition.addField(new FieldDefinition("accel", 1, 134, 256.0d, 0.0d, "", false, uint32));
        definition.addField(new FieldDefinition("vex", 2, 132, 16.0d, 0.0d, "", false, uint16));
        definition.addField(new FieldDefinition("temperature", 3, 132, 16.0d, 0.0d, "", false, uint16));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public SpindleTemperatureDataMesg(Message3 message) {
        super(message);
    }
}
