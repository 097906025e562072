/*
 * Defines the "battery" message template, number 104, as one static Message3 filled at class
 * initialization with timestamp, voltage, current, capacity and temperature field definitions,
 * followed by checksum and pad entries.
 */
package fit.profile;

public class BatteryProfile extends Message3 {
    public BatteryProfile(Message3 src) {
        super(src);
    }

    protected static final Message3 BATTERY;
    static {
        BATTERY = new Message3("battery", 104);
        // One false flag is passed to every field definition below, so none is declared as an
        // array, and each keeps scale 1.0 and offset 0.0.
        boolean array = false;
        BATTERY.addField(
                new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", array, FieldType.DATE_TIME));
        BATTERY.addField(
                new FieldDefinition("voltage", 0, 132, 1.0, 0.0, "mV", array, FieldType.UINT16));
        BATTERY.addField(
                new FieldDefinition("current", 1, 131, 1.0, 0.0, "mA", array, FieldType.SINT16));
        BATTERY.addField(
                new FieldDefinition("capacity", 2, 2, 1.0, 0.0, "%", array, FieldType.UINT8));
        BATTERY.addField(
                new FieldDefinition("temperature", 3, 1, 1.0, 0.0, "C", array, FieldType.SINT8));
        BATTERY.addField(
                new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", array, FieldType.CHECKSUM));
        BATTERY.addField(
                new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", array, FieldType.BYTE));
    }
}
