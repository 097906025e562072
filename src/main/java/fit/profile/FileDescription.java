/*
 * Defines the file_description template, number 138. It fills mesg once at class initialization
 * with its fields and then attaches one subfield to a field already added.
 */
package fit.profile;

public class FileDescription extends Message3 {
	protected static final Message3 mesg = new Message3("file_description", 138);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.MESSAGE_INDEX;
		mesg.addField(new FieldDefinition("message_index", 254, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.MANUFACTURER;
		mesg.addField(new FieldDefinition("manufacturer", 0, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("directory", 1, 7, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("name", 2, 7, 1, 0, "", false, tmptype));
		
		tmptype = FieldType.FILE_FLAGS;
		mesg.addField(new FieldDefinition("flags", 3, 10, 1, 0, "", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("purpose", 4, 2, 1, 0, "", false, tmptype));
		
		// The target is looked up with get(5); counting the addField calls above from zero in the
		// order added, that is purpose. Adding or removing a field before it would hang the
		// subfield on a different entry.
		mesg.fields.get(5).subFields.add(new SubField("garmin_file_purpose",0, 1, 0, ""));
		// All three mappings pass 0 as the first argument and differ only in the second value.
		mesg.fields.get(5).subFields.get(0).addMap(0,0x0001L);
		mesg.fields.get(5).subFields.get(0).addMap(0,0x000FL);
		mesg.fields.get(5).subFields.get(0).addMap(0,0x000DL);
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, tmptype));
	}
	
	public FileDescription(Message3 input) {
		super(input);
	}
}
