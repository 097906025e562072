/*
 * Builds the shared sdm_field_data Message3 once at class load. After timestamp, device_index and
 * version comes data_1, a byte field that receives a long list of components. The first arguments
 * of these components, 3 to 32, match the field numbers of the counters and versions added
 * afterwards, such as serial_number, operating_time and the temperature extremes. Fields 33 to 39,
 * checksum and pad follow with no matching component. The constructor only wraps a given message.
 */
package fit.profile;

public class SdmFieldData extends Message3
{
	protected static final Message3 mesg;

	static
	{
		// Each field's position in the fields list follows addField order, which the fields.get(3)
		// calls below rely on.
		mesg = new Message3("sdm_field_data", 36);
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("device_index", 0, 2, 1.0, 0.0, "", false, FieldType.DEVICE_INDEX));
		mesg.addField(new FieldDefinition("version", 1, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("data_1", 2, 13, 1.0, 0.0, "", false, FieldType.BYTE));
		// fields.get(3) is data_1, the fourth field added (timestamp 0, device_index 1, version
		// 2), so these lines need those four addField calls first; fields appended later do not
		// move position 3.
		mesg.fields.get(3).components.add(new Component(3, false, 32, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(4, false, 4, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(5, false, 4, 1.0, 0.0));
		// Three consecutive entries target field 6 (product, a STRING) with 8 each, and 27 later
		// gets two with 24. Each add appends, so the list ends with 33 entries for 30 distinct
		// targets.
		mesg.fields.get(3).components.add(new Component(6, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(6, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(6, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(7, false, 4, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(8, false, 4, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(9, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(10, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(11, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(12, false, 16, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(13, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(14, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(15, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(16, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(17, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(18, false, 32, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(19, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(20, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(21, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(22, false, 32, 1.0, 0.0));
		// Targets 23 and 24 carry 32.0 and 273.0, the same pair given to min_temperature and
		// max_temperature below; every other entry uses 1.0 and 0.0.
		mesg.fields.get(3).components.add(new Component(23, false, 16, 32.0, 273.0));
		mesg.fields.get(3).components.add(new Component(24, false, 16, 32.0, 273.0));
		mesg.fields.get(3).components.add(new Component(25, false, 16, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(26, false, 16, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(27, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(27, false, 24, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(28, false, 8, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(29, false, 16, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(30, false, 16, 1.0, 0.0));
		mesg.fields.get(3).components.add(new Component(31, false, 16, 1.0, 0.0));
		// With this last entry the third arguments total 504 across the 33 entries: 32, 4, 4,
		// three 8s, 4, 4, and so on through four closing 16s.
		mesg.fields.get(3).components.add(new Component(32, false, 16, 1.0, 0.0));
		// serial_number is field 3, the first component's target; the field numbers from here run
		// 3 to 39 without gaps, each added once.
		mesg.addField(new FieldDefinition("serial_number", 3, 140, 1.0, 0.0, "", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("hardware_minor_version", 4, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("hardware_major_version", 5, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("product", 6, 7, 1.0, 0.0, "", false, FieldType.STRING));
		mesg.addField(new FieldDefinition("software_minor_version", 7, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("software_major_version", 8, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("software_development_version", 9, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("special", 10, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("customization", 11, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("control_bits", 12, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("operating_time", 13, 140, 1.0, 0.0, "s", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("rf_on_time", 14, 140, 1.0, 0.0, "s", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("stride_time", 15, 140, 1.0, 0.0, "s", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("resets", 16, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("distance", 17, 140, 1.0, 0.0, "m", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("strides", 18, 140, 1.0, 0.0, "strides", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("accel_on_time", 19, 140, 1.0, 0.0, "s", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("watchdog_resets", 20, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("hardware_resets", 21, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("session_flags", 22, 140, 1.0, 0.0, "", false, FieldType.SDM_SESSION_FLAGS));
		// The 32.0 and 273.0 pair and the unit C here must stay in step with the matching
		// component entries for 23 and 24 above.
		mesg.addField(new FieldDefinition("min_temperature", 23, 139, 32.0, 273.0, "C", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("max_temperature", 24, 139, 32.0, 273.0, "C", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("sd_errors", 25, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("sd_out_of_phase", 26, 139, 1.0, 0.0, "strides", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("accel_sleep_time", 27, 140, 1.0, 0.0, "", false, FieldType.UINT32Z));
		mesg.addField(new FieldDefinition("clock_error_count", 28, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("csm_run_model_cadence", 29, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("csm_run_model_speed", 30, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("csm_walk_model_cadence", 31, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		mesg.addField(new FieldDefinition("csm_walk_model_speed", 32, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
		// No component entry targets fields 33 to 39, from memory_access_errors through
		// svs_resets.
		mesg.addField(new FieldDefinition("memory_access_errors", 33, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("last_error_location", 34, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		mesg.addField(new FieldDefinition("last_error_code", 35, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		mesg.addField(new FieldDefinition("fs_formats", 36, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("file_size_adjustments", 37, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("ant_queue_overflows", 38, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		mesg.addField(new FieldDefinition("svs_resets", 39, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
		// checksum and pad, numbered 252 and 251, close the list here as in the other message
		// classes.
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	/**
	 * Takes an existing message and passes it to Message3; the static mesg built above is not read
	 * by this constructor.
	 */
	public SdmFieldData(final Message3 message)
	{
		super(message);
	}
}
