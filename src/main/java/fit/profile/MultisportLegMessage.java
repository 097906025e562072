/*
 * Describes the multisport_leg message, global number 144, as a static template filled once when
 * the class loads. It pairs a message_index with the leg's sport, sub-sport and sport event, all
 * coded 0 and read through their own FieldTypes. A name string comes next, then the checksum and
 * pad entries.
 */
package fit.profile;

public class MultisportLegMessage extends Message3
{

	protected static final Message3 message = new Message3( "multisport_leg", 144 );

	static {
		message.addField( new FieldDefinition( "message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX ) );

		message.addField( new FieldDefinition( "leg_sport", 0, 0, 1, 0, "", false, FieldType.SPORT ) );

		message.addField( new FieldDefinition( "leg_sub_sport", 1, 0, 1, 0, "", false, FieldType.SUB_SPORT ) );

		message.addField( new FieldDefinition( "leg_sport_event", 2, 0, 1, 0, "", false, FieldType.SPORT_EVENT ) );

		message.addField( new FieldDefinition( "leg_name", 3, 7, 1, 0, "", false, FieldType.STRING ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	/**
	 * Hands src to the parent constructor so an existing Message3 can be used as this type.
	 */
	public MultisportLegMessage( final Message3 src )
	{
		super( src );
	}
}
