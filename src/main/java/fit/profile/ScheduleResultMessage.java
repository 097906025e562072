/*
 * Declares message 267 with an activity id, a signed grade and an index into a training plan,
 * followed by checksum and pad.
 */
package fit.profile;

public class ScheduleResultMessage extends Message3 {

	protected static final Message3 definition = new Message3("schedule_result", 267);

	static {
		// Although named an id, this field is typed DATE_TIME with code 134, and it carries no
		// unit.
		definition.addField(new FieldDefinition("activity_id", 0, 134, 1 , 0, "", false, FieldType.DATE_TIME));
		definition.addField(new FieldDefinition("grade", 1, 1, 1 , 0, "", false, FieldType.SINT8));
		definition.addField(new FieldDefinition("training_plan_index", 2, 132, 1 , 0, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public ScheduleResultMessage(Message3 other) {
		super(other);
	}


}
