/*
 * Defines the device_field_map message, number 263, as one static Message3 filled once during
 * class initialization. The constructor hands an existing Message3 to the superclass rather than
 * reading from this template.
 */
package fit.profile;

public class DeviceFieldMap extends Message3 {
	protected static final Message3 mesg = new Message3("device_field_map", 263);
	
	
	static {
		
		
		
		FieldType type;
		
		
		type = FieldType.UINT16; 
		mesg.addField(new FieldDefinition("map_mesg_num",  0, 132,1.0d,0d, "", false, type));
		
		
		type = FieldType.UINT8; 
		mesg.addField(new FieldDefinition("field_num",  1, 2,1.0d,0d, "", false, type));
		
		
		type = FieldType.UINT16; 
		mesg.addField(new FieldDefinition("device_index",  2, 132,1.0d,0d, "", false, type));
		
		type = FieldType.UINT8; 
		mesg.addField(new FieldDefinition("developer_index",  3, 2,1.0d,0d, "", false, type));
		
		
		// checksum (252) and pad (251) are added last here, as in each message class in this
		// package that is shown.
		type = FieldType.CHECKSUM; 
		mesg.addField(new FieldDefinition("checksum",  252, 2,1.0d,0d, "", false, type));
		
		
		type = FieldType.BYTE; 
		mesg.addField(new FieldDefinition("pad",  251, 13,1.0d,0d, "", false, type));
		
				
	}	
	public DeviceFieldMap(Message3 copy){
		super(copy);
	}
	

}
