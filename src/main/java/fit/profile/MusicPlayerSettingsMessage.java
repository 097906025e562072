package fit.profile;

public class MusicPlayerSettingsMessage extends Message
{
	protected static final Message message = new Message("music_player_settings", 242);
	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		// Music source and channel are enums; source data is a plain byte whose meaning depends on
		// the source.
		message.addField(new FieldDefinition("music_source", 0, 0, 1.0, 0.0, "", false, Type.MUSIC_SOURCE));
		message.addField(new FieldDefinition("music_source_data", 1, 2, 1.0, 0.0, "", false, Type.UINT8));
		message.addField(new FieldDefinition("channel_type", 2, 0, 1.0, 0.0, "", false, Type.MUSIC_CHANNELS));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, Type.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, Type.BYTE));
	}
	
	public MusicPlayerSettingsMessage(Message message)
	{
		super(message);
	}
}
