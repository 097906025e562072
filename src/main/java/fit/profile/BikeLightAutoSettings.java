/*
 * Builds the bikelight_auto_settings message template, number 179, once when the class is
 * initialized, by adding five field definitions to the shared static mesg. The constructor only
 * hands an existing Message3 to the superclass.
 */
package fit.profile;

public class BikeLightAutoSettings extends Message3 {
	protected static final Message3 mesg = new Message3("bikelight_auto_settings", 179);
	
	static {
		FieldType tmptype;

		tmptype = FieldType.BOOL;
		mesg.addField(new FieldDefinition("deceleration", 0, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BOOL;
		mesg.addField(new FieldDefinition("power_conservation", 1, 0, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.POWER_CONSERVATION_MODE;
		mesg.addField(new FieldDefinition("conservation_mode", 2, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.CHECKSUM;
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1, 0,"", false, tmptype));
		
		tmptype = FieldType.BYTE;
		mesg.addField(new FieldDefinition("pad", 251, 13, 1, 0,"", false, tmptype));
	}
	
	public	BikeLightAutoSettings(Message3 input) {
		super(input);
	}
}
