/*
 * Defines message number 42, "debug_event", in a static definition built once when the class
 * loads. Fields are added in order: timestamp, time256, type, data, fractional_timestamp, checksum
 * and pad. Two later calls reach back by list position to attach a component to time256 and a
 * subfield to data, so those positions depend on the order of the addField calls.
 */
package fit.profile;

public class DebugEvent extends Message3 {
	protected static final Message3 DEFINITION = new Message3("debug_event", 42);

	public DebugEvent(Message3 message) {
		super(message);
	}

	static {
		FieldType dateTimeType = FieldType.DATE_TIME;
		FieldType uint8Type = FieldType.UINT8;
		FieldType byteType;
		FieldType debugEventTypeType;
		DEFINITION.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", false, dateTimeType));
		DEFINITION.addField(new FieldDefinition("time256", 0, 2, 256.0, 0.0, "s", false, uint8Type));
		// The component's first argument, 3, matches the field number of fractional_timestamp,
		// which is added further down.
		DEFINITION.fields.get(1).components.add(new Component(3, false, 8, 256.0, 0.0));
		debugEventTypeType = FieldType.DEBUG_EVENT_TYPE;
		DEFINITION.addField(new FieldDefinition("type", 1, 0, 1.0, 0.0, "", false, debugEventTypeType));
		byteType = FieldType.BYTE;
		DEFINITION.addField(new FieldDefinition("data", 2, 13, 1.0, 0.0, "", false, byteType));
		// Field number 1 is type, so pedal_position_truth applies to data only for one event type.
		DEFINITION.fields.get(3).subFields.add(new SubField("pedal_position_truth", 2, 1.0, 0.0, ""));
		// the subfield applies when field 1 holds the value 15
		DEFINITION.fields.get(3).subFields.get(0).addMap(1, 15L);
		FieldType uint16Type = FieldType.UINT16;
		DEFINITION.addField(new FieldDefinition("fractional_timestamp", 3, 132, 32768.0, 0.0, "s", false, uint16Type));
		FieldType checksumType = FieldType.CHECKSUM;
		DEFINITION.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, checksumType));
		// byteType was assigned earlier for data and is reused here for pad.
		DEFINITION.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, byteType));
	}
}
