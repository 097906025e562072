/*
 * Describes the activity_data message, global number 57, as one shared static template, and lets
 * an existing Message3 be used as this type. The static block runs once when the class loads. It
 * adds seventeen data fields and then the checksum and pad entries. Each entry gives a name, field
 * number, base-type code, scale, offset, units, a flag and a FieldType.
 */
package fit.profile;

public class ActivityDataMessage extends Message3
{

	protected static final Message3 message = new Message3( "activity_data", 57 );

	static {
		message.addField( new FieldDefinition( "device_index", 0, 2, 1, 0, "", false, FieldType.DEVICE_INDEX ) );

		// Code 133 goes with SINT32 here, and scale 1 with offset 0 keeps the raw semicircle count
		// unchanged.
		message.addField( new FieldDefinition( "position_lat", 1, 133, 1, 0, "semicircles", false, FieldType.SINT32 ) );

		message.addField( new FieldDefinition( "position_long", 2, 133, 1, 0, "semicircles", false, FieldType.SINT32 ) );

		// Scale 5 with offset 500 lets an unsigned field hold heights below zero. Dividing by the
		// scale and then subtracting the offset, raw 3000 gives 3000/5 − 500 = 100 m, and raw 0
		// gives −500 m.
		message.addField( new FieldDefinition( "altitude", 3, 132, 5, 500, "m", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "heart_rate", 4, 2, 1, 0, "bpm", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "calories", 5, 2, 1, 0, "kcal", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "cadence", 6, 2, 1, 0, "rpm", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "cycles", 7, 2, 1, 0, "", false, FieldType.UINT8 ) );

		// Scale 100 on a one-byte field: raw 250 gives 2.5 m.
		message.addField( new FieldDefinition( "cycle_length", 8, 2, 100, 0, "m", false, FieldType.UINT8 ) );

		// Scale 1000: raw 4500 gives 4.5 m/s.
		message.addField( new FieldDefinition( "speed", 9, 132, 1000, 0, "m/s", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "distance", 10, 132, 100, 0, "m", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "power", 11, 132, 1, 0, "watts", false, FieldType.UINT16 ) );

		// Code 131 pairs with SINT16, so the value can be negative: raw −350 with scale 100 gives
		// −3.5 %.
		message.addField( new FieldDefinition( "grade", 12, 131, 100, 0, "%", false, FieldType.SINT16 ) );

		message.addField( new FieldDefinition( "resistance", 13, 2, 1, 0, "", false, FieldType.UINT8 ) );

		message.addField( new FieldDefinition( "temperature", 14, 1, 1, 0, "C", false, FieldType.SINT8 ) );

		message.addField( new FieldDefinition( "swim_stroke", 15, 0, 1, 0, "", false, FieldType.SWIM_STROKE ) );

		message.addField( new FieldDefinition( "latency", 16, 132, 100, 0, "s", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	/**
	 * Hands src to the Message3 constructor.
	 */
	public ActivityDataMessage( final Message3 src )
	{
		super( src );
	}
}
