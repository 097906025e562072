/*
 * Describes debug_sample_info, message number 52, as a static Message3 whose fields are added in a
 * fixed order inside the static initializer, which runs once per class load. The scale field
 * carries one sub-field, and the constructor passes an existing message to Message3.
 */
package fit.profile;

public class DebugSampleInfo extends Message3 {
    protected static final Message3 definition = new Message3("debug_sample_info", 52);
    static {
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("stream_index", 0, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("type", 1, 0, 1.0, 0.0, "", false, FieldType.DEBUG_SAMPLE_TYPE));
		definition.addField(new FieldDefinition("rate", 2, 132, 1.0, 0.0, "Hz", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("range", 3, 2, 1.0, 0.0, "bits", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("sensor_location", 4, 0, 1.0, 0.0, "", false, FieldType.SENSOR_LOCATION));
		definition.addField(new FieldDefinition("num_channels", 5, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		// The two lines after this call reach scale by its list position, so a field inserted
		// above it would shift index 7. The g_scale sub-field is then read back with get(0)
		// because it is the only sub-field added to scale.
		definition.addField(new FieldDefinition("scale", 6, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		// "scale" is the eighth field added (index 7)
		((FieldDefinition) definition.fields.get(7)).subFields.add(new SubField("g_scale", 134, 1.0, 0.0, "counts/g"));
		((SubField) ((FieldDefinition) definition.fields.get(7)).subFields.get(0)).addMap(1, 0L);
		definition.addField(new FieldDefinition("raw_initial", 7, 134, 1.0, 0.0, "counts", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("fractional_timestamp", 8, 132, 32768.0, 0.0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("status_type", 9, 0, 1.0, 0.0, "", false, FieldType.DEBUG_SAMPLE_STATUS_TYPE));
		definition.addField(new FieldDefinition("nominal_rate", 10, 132, 1.0, 0.0, "Hz", false, FieldType.UINT16));
		// Checksum and pad are added last, after every numbered data field.
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public DebugSampleInfo(Message3 message) {
        super(message);
    }
}
