/*
 * Builds the map_profile_extended template, number 239, in a static block that runs once at class
 * initialization; instances wrap an existing Message3.
 */
package fit.profile;

public class MapProfileExtended extends Message3 {
	protected static final Message3 mesg = new Message3("map_profile_extended", 239);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.MESSAGE_INDEX;
		// The data fields start at number 1, so no field 0 is defined; message_index uses 254.
		mesg.addField(new FieldDefinition("message_index", 254, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("custom_map_name", 1, 7, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.MAP_TYPE;
		mesg.addField(new FieldDefinition("map_type", 2, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("map_id", 3, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.FLOAT32;
		// gamma_value is the only FLOAT32 field among these messages.
		mesg.addField(new FieldDefinition("gamma_value", 4, 136, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	MapProfileExtended(Message3 input) {
		super(input);
	}
}
