/*
 * Describes the video_title message, global number 185, as a static template filled once when the
 * class loads. It holds a message_index, a count and a text string, followed by the checksum and
 * pad entries.
 */
package fit.profile;

public class VideoTitleMessage extends Message3
{

	protected static final Message3 message = new Message3( "video_title", 185 );

	static {
		message.addField( new FieldDefinition( "message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX ) );

		// message_count uses field number 0 as a plain 16-bit count, separate from the
		// message_index at 254.
		message.addField( new FieldDefinition( "message_count", 0, 132, 1, 0, "", false, FieldType.UINT16 ) );

		message.addField( new FieldDefinition( "text", 1, 7, 1, 0, "", false, FieldType.STRING ) );

		message.addField( new FieldDefinition( "checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM ) );

		message.addField( new FieldDefinition( "pad", 251, 13, 1, 0, "", false, FieldType.BYTE ) );
	}

	public VideoTitleMessage( final Message3 src )
	{
		super( src );
	}
}
