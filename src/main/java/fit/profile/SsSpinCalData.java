/*
 * Declares the ss_spin_cal_data template, number 86. Its field numbers jump from 0 to 4, leaving 1
 * to 3 undefined. The static block fills mesg once at class initialization.
 */
package fit.profile;

public class SsSpinCalData extends Message3 {
	protected static final Message3 mesg = new Message3("ss_spin_cal_data", 86);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("num_samples", 0, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT16;
		// bridge_mag passes 16 as the fourth argument, where every other field here passes 1.
		mesg.addField(new FieldDefinition("bridge_mag", 4, 132, 16, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("bridge_mag_delta", 5, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("bridge_mag_var", 6, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT16;
		mesg.addField(new FieldDefinition("accel_angle", 7, 132, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("accel_angle_delta", 8, 2, 1, 0,"", false, tmptype));
		
		// accel_angle_var inherits UINT8 from the line before, as tmptype is not reassigned.
		mesg.addField(new FieldDefinition("accel_angle_var", 9, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	SsSpinCalData(Message3 input) {
		super(input);
	}
}
