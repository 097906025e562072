/*
 * Describes the music player settings message, number 242, as a static definition filled once at
 * class load: source, source data and channel type fields, then checksum and pad.
 */
package fit.profile;

public class MusicPlayerSettingsMessage extends Message3
{
	protected static final Message3 message = new Message3("music_player_settings", 242);
	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("music_source", 0, 0, 1.0, 0.0, "", false, FieldType.MUSIC_SOURCE));
		// Unlike the two neighbouring fields, this one carries the plain UINT8 profile type rather
		// than a named profile type.
		message.addField(new FieldDefinition("music_source_data", 1, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		message.addField(new FieldDefinition("channel_type", 2, 0, 1.0, 0.0, "", false, FieldType.MUSIC_CHANNELS));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}
	
	public MusicPlayerSettingsMessage(Message3 message)
	{
		super(message);
	}
}
