/*
 * Describes the manual_stress_level message, global number 228, as a static template filled once
 * when the class loads. It holds a signed stress value and the time it was taken, followed by the
 * checksum and pad entries.
 */
package fit.profile;

public class ManualStressLevelMessage extends Message3
{

	protected static final Message3 message = new Message3( "manual_stress_level", 228 );

	static {
		message.addField( new FieldDefinition( "stress_level_value", 0, 131, 1, 0, "", false, FieldType.SINT16 ) );

		// Code 134 carries a DATE_TIME in seconds.
		message.addField( new FieldDefinition( "stress_level_time", 1, 134, 1, 0, "s", false, FieldType.DATE_TIME ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	public ManualStressLevelMessage( final Message3 src )
	{
		super( src );
	}
}
