/*
 * Declares message 291, which records a system event, a popup, a battery percent, a session id,
 * and sport and sub-sport, placed after a timestamp and before checksum and pad.
 */
package fit.profile;

public class SystemUserBehaviorMessage extends Message3 {

	protected static final Message3 definition = new Message3("system_user_behavior", 291);

	static {
		// Unlike the other timestamps in this package, this one passes an empty unit instead of
		// "s".
		definition.addField(new FieldDefinition("timestamp", 253, 134, 1 , 0, "", false, FieldType.DATE_TIME));
		// The only field in this package with type code 140.
		definition.addField(new FieldDefinition("system_event", 0, 140, 1 , 0, "", false, FieldType.SYSTEM_EVENT));
		definition.addField(new FieldDefinition("system_popup", 1, 0, 1 , 0, "", false, FieldType.SYSTEM_POPUP));
		definition.addField(new FieldDefinition("battery_percent", 2, 2, 1 , 0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("session_id", 3, 2, 1 , 0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("sport", 4, 0, 1 , 0, "", false, FieldType.SPORT));
		definition.addField(new FieldDefinition("sub_sport", 5, 0, 1 , 0, "", false, FieldType.SUB_SPORT));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public SystemUserBehaviorMessage(Message3 other) {
		super(other);
	}


}
