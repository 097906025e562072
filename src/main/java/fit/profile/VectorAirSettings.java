/*
 * Defines the vector_air_settings layout, message number 277, in a static Message3 filled once
 * when the class initializes. The constructor passes an existing message to Message3.
 */
package fit.profile;

public class VectorAirSettings extends Message3 {
    protected static final Message3 definition = new Message3("vector_air_settings", 277);
    static {
		// rider_weight and bike_weight pass 100.0 as the fourth argument and rider_height passes
		// 10.0, while wheel_size and every later field pass 1.0.
		definition.addField(new FieldDefinition("rider_weight", 0, 132, 100.0, 0.0, "kg", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("rider_height", 1, 132, 10.0, 0.0, "mm", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("bike_weight", 2, 132, 100.0, 0.0, "kg", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("wheel_size", 3, 132, 1.0, 0.0, "mm", false, FieldType.UINT16));
		// Both ANT id fields use FieldType.UINT32Z, unlike the UINT16 and UINT8 fields around
		// them.
		definition.addField(new FieldDefinition("spd_ant_id", 4, 140, 1.0, 0.0, "", false, FieldType.UINT32Z));
		definition.addField(new FieldDefinition("power_ant_id", 5, 140, 1.0, 0.0, "", false, FieldType.UINT32Z));
		definition.addField(new FieldDefinition("logging", 6, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public VectorAirSettings(Message3 message) {
        super(message);
    }
}
