/*
 * Defines the bat_profile layout once, in a static block run at class load. Nine field definitions
 * are added in order to a shared Message3: index through last_mod_time, then checksum and pad.
 * Instances do not copy this layout; the constructor only hands its argument to the Message3
 * superclass.
 */
package fit.profile;

public class BatProfile extends Message3
{
	protected static final Message3 mesg;

	static
	{
		mesg = new Message3("bat_profile", 236);
		mesg.addField(new FieldDefinition("index", 0, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		mesg.addField(new FieldDefinition("friendly_name", 1, 7, 1.0, 0.0, "", false, FieldType.STRING));
		mesg.addField(new FieldDefinition("length", 2, 136, 1.0, 0.0, "cm", false, FieldType.FLOAT32));
		mesg.addField(new FieldDefinition("weight", 3, 136, 1.0, 0.0, "kg", false, FieldType.FLOAT32));
		mesg.addField(new FieldDefinition("material", 4, 0, 1.0, 0.0, "", false, FieldType.BAT_MATERIAL));
		mesg.addField(new FieldDefinition("status", 5, 132, 1.0, 0.0, "", false, FieldType.RECORD_SYNC_STATUS));
		mesg.addField(new FieldDefinition("last_mod_time", 6, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
		mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		mesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public BatProfile(final Message3 message)
	{
		super(message);
	}
}
