/*
 * Holds the field layout for message 240: one boolean flag and three display-measure settings,
 * then the checksum and pad entries that every definition here ends with. Instances only come from
 * copying another Message3.
 */
package fit.profile;

public class AvtnSettingsMessage extends Message3 {

	protected static final Message3 definition = new Message3("avtn_settings", 240);

	static {
		definition.addField(new FieldDefinition("avtn_units_enabled", 0, 0, 1 , 0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("avtn_dist_setting", 1, 0, 1 , 0, "", false, FieldType.DISPLAY_MEASURE));
		definition.addField(new FieldDefinition("avtn_speed_setting", 2, 0, 1 , 0, "", false, FieldType.DISPLAY_MEASURE));
		definition.addField(new FieldDefinition("avtn_elev_setting", 3, 0, 1 , 0, "", false, FieldType.DISPLAY_MEASURE));
		// Field numbers 252 and 251 come after the data fields here, as in every class of this
		// package.
		definition.addField(new FieldDefinition("checksum", 252, 2, 1 , 0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1 , 0, "", false, FieldType.BYTE));
	}

	public AvtnSettingsMessage(Message3 other) {
		super(other);
	}


}
