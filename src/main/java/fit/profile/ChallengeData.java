/*
 * Builds, at class load, the shared schema for the challenge message (number 270): an index, a
 * timestamp, a goal-typed type and a duration in seconds, then checksum and pad entries. Instances
 * wrap an existing Message3.
 */
package fit.profile;

public class ChallengeData extends Message3 {
	
	protected static final Message3 definition;
	
	public ChallengeData(Message3 message) {
		super(message);
	}
	
	static {
		definition = new Message3("challenge", 270);

		definition.addField(new FieldDefinition("message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0D, 0.0D, "s", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("type", 0, 0, 1.0D, 0.0D, "", false, FieldType.GOAL));
		definition.addField(new FieldDefinition("duration", 1, 132, 1.0D, 0.0D, "s", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
	}
}
