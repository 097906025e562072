/*
 * Declares message 48, hrm_event, as a timestamp at field 253 and a type field read as
 * HRM_EVENT_TYPE, plus the usual checksum and pad.
 */
package fit.profile;

public class HrmEventMesg extends Message3 {

	protected static final Message3 definition = new Message3("hrm_event", 48);

	static {

		definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("type", 0, 0, 1.0, 0.0, "", false, FieldType.HRM_EVENT_TYPE));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	/**
	 * Hands the given message unchanged to the Message3 constructor.
	 */
	public HrmEventMesg(Message3 message) {
		super(message);
	}

}
