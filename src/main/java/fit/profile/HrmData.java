/*
 * Declares the hrm_data template, number 47, with a timestamp, two beat timestamps, a beat count
 * and a filtered heart rate, built once when the class initializes.
 */
package fit.profile;

public class HrmData extends Message3 {
	protected static final Message3 mesg = new Message3("hrm_data", 47);
	
	static {
		FieldType tmptype;

		tmptype = FieldType.DATE_TIME;
		mesg.addField(new FieldDefinition("timestamp", 253, 134, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT16;
		// Both beat timestamp fields pass 1024 with units s, unlike the other fields here, which
		// pass 1.
		mesg.addField(new FieldDefinition("beat_timestamp", 0, 132, 1024, 0,"s", false, tmptype));

		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("beat_count", 1, 2, 1, 0,"", false, tmptype));

		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("filtered_hr", 2, 2, 1, 0,"bpm", false, tmptype));
		
		tmptype = FieldType.UINT16;
		mesg.addField(new FieldDefinition("previous_beat_timestamp", 3, 132, 1024, 0,"s", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	HrmData(Message3 input) {
		super(input);
	}
}
