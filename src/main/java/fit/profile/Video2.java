/*
 * Defines the video message, number 184. Its fields are a URL, a hosting provider string and a
 * duration, held in one shared static Message3 that is filled when the class is initialized.
 */
package fit.profile;

public class Video2 extends Message3 {
	protected static final Message3 mesg = new Message3("video", 184);
	
	
	static {
		
		
		
		FieldType type;
		
		
		type = FieldType.STRING; 
		mesg.addField(new FieldDefinition("url",  0, 7,1.0d,0d, "", false, type));
		
		
		type = FieldType.STRING; 
		mesg.addField(new FieldDefinition("hosting_provider",  1, 7,1.0d,0d, "", false, type));
		
		
		
		// duration is the only field here with units, given as "ms", and it passes the same 134 as
		// other UINT32 fields.
		type = FieldType.UINT32; 
		mesg.addField(new FieldDefinition("duration",  2, 134,1.0d,0d, "ms", false, type));
		
		
		type = FieldType.CHECKSUM; 
		mesg.addField(new FieldDefinition("checksum",  252, 2,1.0d,0d, "", false, type));
		
		
		type = FieldType.BYTE; 
		mesg.addField(new FieldDefinition("pad",  251, 13,1.0d,0d, "", false, type));
		
	}	
	public Video2(Message3 copy){
		super(copy);
	}
	
	
	

}
