/*
 * Defines message 76, ui_active_comment, as three numeric fields numbered 0 to 2 plus checksum and
 * pad. It has no timestamp and no message index.
 */
package fit.profile;

public class UiActiveCommentMesg extends Message3 {

	protected static final Message3 definition = new Message3("ui_active_comment", 76);

	static {

		// Each code matches its FieldType: 132 goes with UINT16, 134 with UINT32 and 2 with UINT8.
		definition.addField(new FieldDefinition("comment_index", 0, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		definition.addField(new FieldDefinition("comment_value", 1, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("comment_decimals", 2, 2, 1.0, 0.0, "", false, FieldType.UINT8));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public UiActiveCommentMesg(Message3 message) {
		super(message);
	}

}
