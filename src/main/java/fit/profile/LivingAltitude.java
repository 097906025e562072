/*
 * Defines the living_altitude message, number 282, with a timestamp and an altitude field. The
 * fields are added once to a shared static Message3 during class initialization.
 */
package fit.profile;

public class LivingAltitude extends Message3 {
	protected static final Message3 mesg = new Message3("living_altitude", 282);
	
	
	static {
		
		
		
		FieldType type;
		
		
		type = FieldType.DATE_TIME; 
		mesg.addField(new FieldDefinition("timestamp",  253, 134,1.0d,0d, "", false, type));
		
		
		// altitude passes 65536.0 where every other field here passes 1.0, and its offset stays 0.
		type = FieldType.SINT32; 
		mesg.addField(new FieldDefinition("altitude",  1, 133,65536.0d,0d, "", false, type));
		
		
		
		type = FieldType.CHECKSUM; 
		mesg.addField(new FieldDefinition("checksum",  252, 2,1.0d,0d, "", false, type));
		
		
		type = FieldType.BYTE; 
		mesg.addField(new FieldDefinition("pad",  251, 13,1.0d,0d, "", false, type));
		
		
		
	}	
	public LivingAltitude(Message3 copy){
		super(copy);
	}
	

}
