/*
 * Holds the file import message definition: one import_mode field typed by the FILE_IMPORT_MODE
 * profile type, plus the checksum and pad fields shared by the other profile messages here.
 */
package fit.profile;

public class FileImportMessage extends Message3
{
	protected static final Message3 message = new Message3("file_import", 189);

	// Fields: name, number, base type, scale, offset, units, accumulated, profile type
	static
	{
		message.addField(new FieldDefinition("import_mode", 0, 0, 1.0, 0.0, "", false, FieldType.FILE_IMPORT_MODE));
		message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public FileImportMessage(Message3 message)
	{
		super(message);
	}
}
