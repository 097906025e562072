/*
 * Builds, once at class load, the shared schema for the bike_radar_data message (number 214), and
 * lets each instance wrap an existing Message3. The static block adds the field definitions in a
 * fixed order. It then attaches components to five packed fields: threat_level, threat_side,
 * target_range, target_speed and target_id. Each of these expands into four per-target fields. The
 * component lines find their field by list position, so the order of the addField calls is part of
 * the schema.
 */
package fit.profile;

public class BikeRadarData extends Message3 {
	
	/**
	 * There is one definition per class, filled in by the static block below and shared by every
	 * instance.
	 */
	protected static final Message3 definition;
	
	public BikeRadarData(Message3 message) {
        super(message);
    }

	static {
        definition = new Message3("bike_radar_data", 214);
 
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("time256", 0, 2, 256.0D, 0.0D, "s", false, FieldType.UINT8));
		// Index 1 is time256, the second field added. Its single component feeds field 1,
		// fractional_timestamp, at scale 256, so a raw 128 becomes 0.5 s.
		definition.fields.get(1).components.add(new Component(1, false, 8, 256.0D, 0.0D));
		definition.addField(new FieldDefinition("fractional_timestamp", 1, 132, 32768.0D, 0.0D, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("targets", 2, 10, 1.0D, 0.0D, "", false, FieldType.RADAR_TARGETS));
		definition.addField(new FieldDefinition("threat_level_target1", 3, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_LEVEL));
		definition.addField(new FieldDefinition("threat_level_target2", 4, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_LEVEL));
		definition.addField(new FieldDefinition("threat_level_target3", 5, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_LEVEL));
		definition.addField(new FieldDefinition("threat_level_target4", 6, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_LEVEL));
		definition.addField(new FieldDefinition("threat_level", 7, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		// fields.get counts addField calls from zero, so index 8 is threat_level (field number 7).
		// Inserting a field above this point would attach these components to the wrong field. The
		// four 2-bit components fill fields 3 to 6 in turn, and 4 × 2 = 8 bits covers the uint8.
		definition.fields.get(8).components.add(new Component(3, false, 2, 1.0D, 0.0D));
		definition.fields.get(8).components.add(new Component(4, false, 2, 1.0D, 0.0D));
		definition.fields.get(8).components.add(new Component(5, false, 2, 1.0D, 0.0D));
		definition.fields.get(8).components.add(new Component(6, false, 2, 1.0D, 0.0D));
		definition.addField(new FieldDefinition("threat_side_target1", 8, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_SIDE));
		definition.addField(new FieldDefinition("threat_side_target2", 9, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_SIDE));
		definition.addField(new FieldDefinition("threat_side_target3", 10, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_SIDE));
		definition.addField(new FieldDefinition("threat_side_target4", 11, 2, 1.0D, 0.0D, "", false, FieldType.RADAR_THREAT_SIDE));
		definition.addField(new FieldDefinition("threat_side", 12, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		// Index 13 is threat_side (field 12). It is packed like threat_level, into the
		// threat_side_target fields 8 to 11.
		definition.fields.get(13).components.add(new Component(8, false, 2, 1.0D, 0.0D));
		definition.fields.get(13).components.add(new Component(9, false, 2, 1.0D, 0.0D));
		definition.fields.get(13).components.add(new Component(10, false, 2, 1.0D, 0.0D));
		definition.fields.get(13).components.add(new Component(11, false, 2, 1.0D, 0.0D));
		// Ranges are kept at scale 1000, so a stored 31250 reads as 31.25 m.
		definition.addField(new FieldDefinition("range_target1", 13, 134, 1000.0D, 0.0D, "m", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("range_target2", 14, 134, 1000.0D, 0.0D, "m", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("range_target3", 15, 134, 1000.0D, 0.0D, "m", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("range_target4", 16, 134, 1000.0D, 0.0D, "m", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("target_range", 17, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
		// Index 18 is target_range (field 17): four 6-bit values, each divided by 0.32 into
		// range_target1 to range_target4. A raw 10 gives 31.25 m.
		definition.fields.get(18).components.add(new Component(13, false, 6, 0.319999993D, 0.0D));
		definition.fields.get(18).components.add(new Component(14, false, 6, 0.319999993D, 0.0D));
		definition.fields.get(18).components.add(new Component(15, false, 6, 0.319999993D, 0.0D));
		definition.fields.get(18).components.add(new Component(16, false, 6, 0.319999993D, 0.0D));
		definition.addField(new FieldDefinition("speed_target1", 18, 132, 100.0D, 0.0D, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("speed_target2", 19, 132, 100.0D, 0.0D, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("speed_target3", 20, 132, 100.0D, 0.0D, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("speed_target4", 21, 132, 100.0D, 0.0D, "m/s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("target_speed", 22, 132, 1.0D, 0.0D, "", false, FieldType.UINT16));
		// Index 23 is target_speed (field 22): four 4-bit speeds share its 16 bits, each divided
		// by about 0.329. The top raw value, 15, gives about 45.6 m/s.
		definition.fields.get(23).components.add(new Component(18, false, 4, 0.328947365D, 0.0D));
		definition.fields.get(23).components.add(new Component(19, false, 4, 0.328947365D, 0.0D));
		definition.fields.get(23).components.add(new Component(20, false, 4, 0.328947365D, 0.0D));
		definition.fields.get(23).components.add(new Component(21, false, 4, 0.328947365D, 0.0D));
		definition.addField(new FieldDefinition("id_target1", 23, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("id_target2", 24, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("id_target3", 25, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("id_target4", 26, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("target_id", 27, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		// Index 28 is target_id (field 27), split into one unscaled 8-bit id for each of fields 23
		// to 26.
		definition.fields.get(28).components.add(new Component(23, false, 8, 1.0D, 0.0D));
		definition.fields.get(28).components.add(new Component(24, false, 8, 1.0D, 0.0D));
		definition.fields.get(28).components.add(new Component(25, false, 8, 1.0D, 0.0D));
		definition.fields.get(28).components.add(new Component(26, false, 8, 1.0D, 0.0D));
		// Checksum and pad use the reserved numbers 252 and 251. They are added after every
		// fields.get above, so they shift no index.
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
	}
}
