/*
 * Describes the recovery_time template, number 284, with a minutes count, a start value, and the
 * checksum and pad fields, filled once when the class initializes.
 */
package fit.profile;

public class RecoveryTime extends Message3 {
	protected static final Message3 mesg = new Message3("recovery_time", 284);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.UINT16;
		mesg.addField(new FieldDefinition("recovery_time_minutes", 0, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT32;
		mesg.addField(new FieldDefinition("recovery_time_start", 1, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	RecoveryTime(Message3 input) {
		super(input);
	}
}
