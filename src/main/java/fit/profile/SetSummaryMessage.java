/*
 * Describes the set_summary message, global number 295, as a static template filled once when the
 * class loads. It holds a timestamp, an index, a set number and the bike position and equipment,
 * then two area values, then the checksum and pad entries.
 */
package fit.profile;

public class SetSummaryMessage extends Message3
{

	protected static final Message3 message = new Message3( "set_summary", 295 );

	static {
		message.addField( new FieldDefinition( "time_stamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME ) );

		// Unlike the other index fields shown, message_index here uses field number 0, not 254,
		// while time_stamp takes 253.
		message.addField( new FieldDefinition( "message_index", 0, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX ) );

		message.addField( new FieldDefinition( "set_number", 1, 132, 1, 0, "", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "bike_position", 2, 0, 1, 0, "", false, FieldType.BIKE_POSITION ) );

		message.addField( new FieldDefinition( "bike_equipment", 3, 0, 1, 0, "", false, FieldType.BIKE_EQUIPMENT ) );

		// The cda and error fields share scale 1000 and the unit m^2: raw 250 gives 0.25 m^2.
		message.addField( new FieldDefinition( "cda", 4, 132, 1000, 0, "m^2", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "error", 5, 132, 1000, 0, "m^2", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	public SetSummaryMessage( final Message3 src )
	{
		super( src );
	}
}
