/*
 * Builds, once when the class loads, the shared schema for message 281,
 * heat_altitude_acclimatization. It holds current and previous timestamps, altitude values, heat
 * percentages, and trend values for heat and altitude. Every field uses scale 1 and offset 0, so
 * stored values are read unchanged. Instances wrap an existing Message3.
 */
package fit.profile;

public class HeatAltitudeAcclimatizationData extends Message3 {
	
	protected static final Message3 definition;
	
	public HeatAltitudeAcclimatizationData(Message3 message) {
		super(message);
	}
	
	static {
		definition = new Message3("heat_altitude_acclimatization", 281);

		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		// Field numbers 0 to 9 do not follow the naming pattern. In the timestamps 0 to 3, heat
		// and altitude swap order in the previous pair, and prev_acc_heat_prcnt comes last at 9.
		// Match fields by number, not by position.
		definition.addField(new FieldDefinition("acc_altitude_ts", 0, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("acc_heat_ts", 1, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("prev_acc_heat_ts", 2, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("prev_acc_altitude_ts", 3, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("acc_altitude", 4, 132, 1.0D, 0.0D, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("prev_acc_altitude", 5, 132, 1.0D, 0.0D, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("acc_heat_prcnt", 6, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("heat_trend", 7, 0, 1.0D, 0.0D, "", false, FieldType.ACCLIMATIZATION_TREND));
		definition.addField(new FieldDefinition("altitude_trend", 8, 0, 1.0D, 0.0D, "", false, FieldType.ACCLIMATIZATION_TREND));
		definition.addField(new FieldDefinition("prev_acc_heat_prcnt", 9, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
	}
}
