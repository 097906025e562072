/*
 * Defines the multisport template, number 143: a name, a leg count and a run of enable flags,
 * added to the static mesg once at class initialization.
 */
package fit.profile;

public class Multisport extends Message3 {
	protected static final Message3 mesg = new Message3("multisport", 143);
	
	static {
		FieldType tmptype;
		
		tmptype = FieldType.STRING;
		mesg.addField(new FieldDefinition("name", 0, 7, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BOOL;
		mesg.addField(new FieldDefinition("transitions_enabled", 1, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.UINT8;
		mesg.addField(new FieldDefinition("leg_count", 2, 2, 1, 0,"", false, tmptype));

		tmptype = FieldType.BOOL;
		// tmptype is not reassigned after this line, so this flag and each of the seven after it,
		// up to auto_sport_change_enabled, are defined with FieldType.BOOL. A field of another
		// type placed among them needs its own assignment, or it inherits BOOL.
		mesg.addField(new FieldDefinition("auto_pause_enabled", 3, 0, 1, 0,"", false, tmptype));
		
		mesg.addField(new FieldDefinition("alerts_enabled", 4, 0, 1, 0,"", false, tmptype));
		
		mesg.addField(new FieldDefinition("auto_lap_enabled", 5, 0, 1, 0,"", false, tmptype));

		mesg.addField(new FieldDefinition("extended_timeout_enabled", 6, 0, 1, 0,"", false, tmptype));

		mesg.addField(new FieldDefinition("auto_scroll_enabled", 7, 0, 1, 0,"", false, tmptype));
		
		mesg.addField(new FieldDefinition("repeat_enabled", 8, 0, 1, 0,"", false, tmptype));

		mesg.addField(new FieldDefinition("auto_lock_enabled", 9, 0, 1, 0,"", false, tmptype));

		mesg.addField(new FieldDefinition("auto_sport_change_enabled", 10, 0, 1, 0,"", false, tmptype));
		
		// Reassigning here is needed; otherwise checksum would also take BOOL.
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	Multisport(Message3 input) {
		super(input);
	}
}
