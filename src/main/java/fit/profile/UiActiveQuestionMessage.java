/*
 * Defines ui_active_question, message 68: question index, a default numeric response and a default
 * string response, then checksum and pad, added once to a shared static definition when the class
 * loads.
 */
package fit.profile;

public class UiActiveQuestionMessage extends Message3
{
    protected static final Message3 message = new Message3("ui_active_question", 68);

    // Fields: name, number, base type, scale, offset, units, accumulated, profile type
    static
    {
        message.addField(new FieldDefinition("question_index", 0, 132, 1.0, 0.0, "", false, FieldType.UINT16));
		message.addField(new FieldDefinition("response_value_default", 1, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		// The default response is text, so scale 1.0 and offset 0.0 play no part here.
		message.addField(new FieldDefinition("response_string_default", 2, 7, 1.0, 0.0, "", false, FieldType.STRING));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));

    }

    public UiActiveQuestionMessage(Message3 message)
    {
        super(message);
    }
}
