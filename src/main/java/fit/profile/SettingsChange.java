/*
 * Builds the settings_change template, number 217. Its fields refer to a message number and index
 * and a field number and index, and hold data, string, sport, profile and change-id values. mesg
 * is filled once at class initialization.
 */
package fit.profile;

public class SettingsChange extends Message3 {
	protected static final Message3 mesg = new Message3("settings_change", 217);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.DATE_TIME;
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.MESG_NUM;
		mesg.addField(new FieldDefinition("message_number", 0, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.MESSAGE_INDEX;
		mesg.addField(new FieldDefinition("message_idx", 1, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("field_number", 2, 2, 1, 0,"", false, tmptype));
		
		// field_idx reuses the UINT8 assigned for field_number, since tmptype is not set again in
		// between.
		mesg.addField(new FieldDefinition("field_idx", 3, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("data", 4, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("string", 5, 7, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.SPORT;
		mesg.addField(new FieldDefinition("sport", 6, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.SUB_SPORT;
		mesg.addField(new FieldDefinition("sub_sport", 7, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.ACTIVITY_PROFILE_INDEX;
		mesg.addField(new FieldDefinition("profile_index", 8, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.SETTINGS_CHANGE_TYPE;
		mesg.addField(new FieldDefinition("change_type", 9, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT32;
		// The change id is split across two UINT32 fields, 10 and 11, like the club id in
		// club_info.
		mesg.addField(new FieldDefinition("change_id_upper", 10, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("change_id_lower", 11, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	SettingsChange(Message3 input) {
		super(input);
	}
}
