/*
 * Builds, at class load, the shared schema for the location message (number 29): a name, latitude
 * and longitude as signed 32-bit semicircles, a symbol, altitude, a reference radius and a
 * comment. Instances wrap an existing Message3.
 */
package fit.profile;

public class LocationData extends Message3 {
	
	protected static final Message3 definition;
	
	public LocationData(Message3 message) {
		super(message);
	}
	
	static {
		definition = new Message3("location", 29);

		definition.addField(new FieldDefinition("message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0D, 0.0D, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("name", 0, 7, 1.0D, 0.0D, "", false, FieldType.STRING));
		definition.addField(new FieldDefinition("position_lat", 1, 133, 1.0D, 0.0D, "semicircles", false, FieldType.SINT32));
		definition.addField(new FieldDefinition("position_long", 2, 133, 1.0D, 0.0D, "semicircles", false, FieldType.SINT32));
		definition.addField(new FieldDefinition("symbol", 3, 132, 1.0D, 0.0D, "", false, FieldType.LOCATION_SYMBOL));
		// Altitude is the only field here with a non-zero offset. With scale 5 and offset 500, a
		// stored 2600 reads as 2600 / 5 − 500 = 20 m, and a stored 0 reads as −500 m.
		definition.addField(new FieldDefinition("altitude", 4, 132, 5.0D, 500.0D, "m", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("altitude_reference_radius", 5, 132, 1.0D, 0.0D, "m", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("comment", 6, 7, 1.0D, 0.0D, "", false, FieldType.STRING));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
	}
}
