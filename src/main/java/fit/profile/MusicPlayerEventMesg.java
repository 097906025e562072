package fit.profile;

public class MusicPlayerEventMesg extends Message3 {

	/**
	 * Music player events under message number 244.
	 */
	protected static final Message3 definition = new Message3("music_player_event", 244);

	static {

		// Timestamp is field 253 here, as in other messages, so code that finds timestamps
		// by number 253 will match it.
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		// The unit "s" is set here even though the type is an event enumeration, so consumers may
		// label a state value in seconds.
		definition.addField(new FieldDefinition("music_player_state", 1, 0, 1.0, 0.0, "s", false, FieldType.MUSIC_PLAYER_EVENT));
		definition.addField(new FieldDefinition("song_time", 2, 132, 1.0, 0.0, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public MusicPlayerEventMesg(Message3 message) {
		super(message);
	}

}
