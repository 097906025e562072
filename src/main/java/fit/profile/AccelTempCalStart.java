/*
 * Defines the accel_temp_cal_start message, number 250, by filling one shared static Message3 with
 * its fields in the static block when the class is first initialized.
 */
package fit.profile;

public class AccelTempCalStart extends Message3 {
	/**
	 * Shared by all instances; the static block below adds the fields once, and nothing else here
	 * changes it.
	 */
	protected static final Message3 mesg = new Message3("accel_temp_cal_start", 250);
	
	
	static {
		
		
		
		FieldType type;
		
		
		type = FieldType.UINT16; 
		mesg.addField(new FieldDefinition("temp_start_offset",  0, 132,1.0d,0d, "", false, type));
		
		
		type = FieldType.UINT16; 
		mesg.addField(new FieldDefinition("num_points",  1, 132,1.0d,0d, "", false, type));
		
		
		
		type = FieldType.CHECKSUM; 
		mesg.addField(new FieldDefinition("checksum",  252, 2,1.0d,0d, "", false, type));
		
		
		type = FieldType.BYTE; 
		mesg.addField(new FieldDefinition("pad",  251, 13,1.0d,0d, "", false, type));

	}	
	public AccelTempCalStart(Message3 copy){
		super(copy);
	}
	
	
	

}
