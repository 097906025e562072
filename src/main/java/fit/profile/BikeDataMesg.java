/*
 * Describes bike_data, message 50, as a timestamp plus event timing, an event count and a type
 * enum. The checksum (252) and pad (251) entries close the list. The layout is built once in the
 * static block on the shared definition, and the constructor only hands an existing message to
 * Message3.
 */
package fit.profile;

public class BikeDataMesg extends Message3 {
    protected static final Message3 definition = new Message3("bike_data", 50);

    static {
        FieldType dateTime = FieldType.DATE_TIME;
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0.0d, "", false, dateTime));
        FieldType uint16 = FieldType.UINT16;
        // Both event fields share the one UINT16 object; only event_timestamp passes 1024.0 and
        // the unit "s", while event_count keeps 1.0 and no unit.
        definition.addField(new FieldDefinition("event_timestamp", 0, 132, 1024.0d, 0.0d, "s", false, uint16));
        definition.addField(new FieldDefinition("event_count", 1, 132, 1.0d, 0.0d, "", false, uint16));
        FieldType type = FieldType.BIKE_DATA_TYPE;
        definition.addField(new FieldDefinition("type", 2, 0, 1.0d, 0.0d, "", false, type));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public BikeDataMesg(Message3 message) {
        super(message);
    }
}
