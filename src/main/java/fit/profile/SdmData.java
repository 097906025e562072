/*
 * Defines the sdm_data layout, message number 58, as a static Message3 filled once in the static
 * initializer. Nine plain fields come first. Each later x_ field is added and then given one or
 * two Component entries, which are attached by looking the field up by its position in the fields
 * list. Checksum and pad end the list, and the constructor passes an existing message to Message3.
 */
package fit.profile;

public class SdmData extends Message3 {
    protected static final Message3 definition = new Message3("sdm_data", 58);
    static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		// Four of the nine plain fields (event_timestamp, distance, stride_count and calories)
		// pass true as the seventh argument; the others pass false.
		definition.addField(new FieldDefinition("event_timestamp", 0, 134, 256.0, 0.0, "s", true, FieldType.UINT32));
		definition.addField(new FieldDefinition("distance", 1, 134, 256.0, 0.0, "m", true, FieldType.UINT32));
		definition.addField(new FieldDefinition("speed", 2, 132, 256.0, 0.0, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("stride_count", 3, 134, 1.0, 0.0, "strides", true, FieldType.UINT32));
		definition.addField(new FieldDefinition("cadence", 4, 132, 256.0, 0.0, "strides/min", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("calories", 5, 134, 1.0, 0.0, "kcal", true, FieldType.UINT32));
		definition.addField(new FieldDefinition("status", 6, 2, 1.0, 0.0, "", false, FieldType.SDM_STATUS));
		definition.addField(new FieldDefinition("event_latency", 7, 2, 32.0, 0.0, "s", false, FieldType.UINT8));
		// components are attached to the field just added, looked up by its index in the field list
		definition.addField(new FieldDefinition("x_event_timestamp200", 8, 2, 200.0, 0.0, "s", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(9)).components.add(new Component(18, false, 8, 200.0, 0.0));
		// Positions follow insertion order: timestamp is 0, so x_event_timestamp200 is 9 and this
		// field becomes 10. Inserting a field anywhere above would shift every later get index.
		definition.addField(new FieldDefinition("x_event_timestamp", 9, 2, 1.0, 0.0, "s", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(10)).components.add(new Component(18, false, 8, 1.0, 0.0));
		definition.addField(new FieldDefinition("x_distance", 10, 2, 1.0, 0.0, "m", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(11)).components.add(new Component(17, false, 8, 1.0, 0.0));
		// This field and x_speed_cad16 each receive two components, both read back through the
		// same index, so both lines must change together if the field moves.
		definition.addField(new FieldDefinition("x_speed_dist16", 11, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(12)).components.add(new Component(2, false, 4, 1.0, 0.0));
		((FieldDefinition) definition.fields.get(12)).components.add(new Component(17, false, 4, 16.0, 0.0));
		definition.addField(new FieldDefinition("x_speed256", 12, 2, 256.0, 0.0, "m/s", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(13)).components.add(new Component(2, false, 8, 256.0, 0.0));
		// Among the components, only those on x_stride_count, x_calories, x_distance256 and
		// x_event_timestamp256 pass true as the second argument.
		definition.addField(new FieldDefinition("x_stride_count", 13, 2, 1.0, 0.0, "strides", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(14)).components.add(new Component(3, true, 8, 1.0, 0.0));
		definition.addField(new FieldDefinition("x_cadence", 14, 10, 1.0, 0.0, "strides/min", false, FieldType.UINT8Z));
		((FieldDefinition) definition.fields.get(15)).components.add(new Component(4, false, 8, 1.0, 0.0));
		definition.addField(new FieldDefinition("x_speed_cad16", 15, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		((FieldDefinition) definition.fields.get(16)).components.add(new Component(2, false, 4, 16.0, 0.0));
		((FieldDefinition) definition.fields.get(16)).components.add(new Component(4, false, 4, 1.0, 0.0));
		definition.addField(new FieldDefinition("x_calories", 16, 2, 1.0, 0.0, "kcal", false, FieldType.UINT8));
		((FieldDefinition) definition.fields.get(17)).components.add(new Component(5, true, 8, 1.0, 0.0));
		// The last two x_ fields pass 16 as the third component argument, while the earlier ones
		// use 8 or 4.
		definition.addField(new FieldDefinition("x_distance256", 17, 132, 256.0, 0.0, "m", false, FieldType.UINT16));
		((FieldDefinition) definition.fields.get(18)).components.add(new Component(1, true, 16, 256.0, 0.0));
		definition.addField(new FieldDefinition("x_event_timestamp256", 18, 132, 256.0, 0.0, "s", false, FieldType.UINT16));
		((FieldDefinition) definition.fields.get(19)).components.add(new Component(0, true, 16, 256.0, 0.0));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public SdmData(Message3 message) {
        super(message);
    }
}
