/*
 * Sets out metronome_settings, message 152, as an indexed record with an on/off flag, cadence and
 * frequency bytes, and an alert tone. The definition is filled once when the class loads, and
 * instances are built only by wrapping a Message3.
 */
package fit.profile;

public class MetronomeSettingsMesg extends Message3 {
    protected static final Message3 definition = new Message3("metronome_settings", 152);

    static {
        FieldType messageIndex = FieldType.MESSAGE_INDEX;
        // message_index takes field number 254, outside the 0 to 3 range used by the settings
        // fields proper.
        definition.addField(new FieldDefinition("message_index", 254, 132, 1.0d, 0.0d, "", false, messageIndex));
        FieldType bool = FieldType.BOOL;
        // enabled and alerts both pass code 0 with a non-numeric type (BOOL, TONE), while cadence
        // and frequency pass 2 with UINT8.
        definition.addField(new FieldDefinition("enabled", 0, 0, 1.0d, 0.0d, "", false, bool));
        FieldType uint8 = FieldType.UINT8;
        definition.addField(new FieldDefinition("cadence", 1, 2, 1.0d, 0.0d, "", false, uint8));
        definition.addField(new FieldDefinition("frequency", 2, 2, 1.0d, 0.0d, "", false, uint8));
        FieldType tone = FieldType.TONE;
        definition.addField(new FieldDefinition("alerts", 3, 0, 1.0d, 0.0d, "", false, tone));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public MetronomeSettingsMesg(Message3 message) {
        super(message);
    }
}
