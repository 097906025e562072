package fit.profile;

public class UiActiveQuestionMessage extends Message
{
    /**
     * The name and number 68 are the keys used to match this definition.
     */
    protected static final Message message = new Message("ui_active_question", 68);

    // Fields: name, number, base type, scale, offset, units, accumulated, profile type
    static
    {
        message.addField(new FieldDefinition("question_index", 0, 132, 1.0, 0.0, "", false, Type.UINT16));
		message.addField(new FieldDefinition("response_value_default", 1, 134, 1.0, 0.0, "", false, Type.UINT32));
		// Base type 7 is a string, so this field's size comes from the definition rather than a
		// fixed width.
		message.addField(new FieldDefinition("response_string_default", 2, 7, 1.0, 0.0, "", false, Type.STRING));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, Type.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, Type.BYTE));

    }

    public UiActiveQuestionMessage(Message message)
    {
        super(message);
    }
}
