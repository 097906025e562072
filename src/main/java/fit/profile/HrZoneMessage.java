/*
 * Describes the hr_zone message, global number 8, as a static template filled once when the class
 * loads. It holds a message_index, an upper bpm limit and a zone name, followed by the checksum
 * and pad entries.
 */
package fit.profile;

public class HrZoneMessage extends Message3
{

	protected static final Message3 message = new Message3( "hr_zone", 8 );

	static {
		message.addField( new FieldDefinition( "message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX ) );

		message.addField( new FieldDefinition( "high_bpm", 1, 2, 1, 0, "bpm", false, FieldType.UINT8 ) );

		// Code 7 pairs with STRING.
		message.addField( new FieldDefinition( "name", 2, 7, 1, 0, "", false, FieldType.STRING ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	public HrZoneMessage( final Message3 src )
	{
		super( src );
	}
}
