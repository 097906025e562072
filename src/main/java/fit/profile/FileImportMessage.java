package fit.profile;

public class FileImportMessage extends Message
{
	protected static final Message message = new Message("file_import", 189);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		// Import mode is an enum with base type 0, decoded through its profile type.
		message.addField(new FieldDefinition("import_mode", 0, 0, 1.0, 0.0, "", false, Type.FILE_IMPORT_MODE));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, Type.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, Type.BYTE));
	}

	public FileImportMessage(Message message)
	{
		super(message);
	}
}
