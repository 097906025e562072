/*
 * Message 75 is laid out as the static TYPE descriptor, filled once at class load with a message
 * index and a text string; the constructor wraps a given Message3.
 */
package fit.profile;

public class UiCommentMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("ui_comment", 75);
    static {
        TYPE.addField(new FieldDefinition("message_index", 254, 132, 1, 0, "", false, FieldType.MESSAGE_INDEX));
        TYPE.addField(new FieldDefinition("text", 0, 7, 1, 0, "", false, FieldType.STRING));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public UiCommentMessage(Message3 m) {
        super(m);
    }

}
