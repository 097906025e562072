/*
 * Builds the field table for message 70, map_profile, once when the class initializes, and the
 * constructor wraps a given Message3 as this type. Most settings are single fields with scale 1.0,
 * offset 0.0 and code 0, typed by FieldTypes such as ZOOM_LEVEL, TEXT_SIZE and BOOL. Fields go in
 * as 254 first, then 0 to 30 in rising order, and checksum and pad last.
 */
package fit.profile;

public class MapProfileMesg extends Message3 {

	protected static final Message3 definition = new Message3("map_profile", 70);

	static {

		// This is the only field at number 254; disabled_maps below has the same type at another
		// number.
		definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("mode", 0, 0, 1.0, 0.0, "", false, FieldType.MAP_PROFILE_MODE));
		definition.addField(new FieldDefinition("detail", 1, 0, 1.0, 0.0, "", false, FieldType.MAP_DETAIL));
		definition.addField(new FieldDefinition("shaded_relief", 2, 0, 1.0, 0.0, "", false, FieldType.SHADED_RELIEF));
		// The four zoom fields, 3 to 6, share ZOOM_LEVEL and the four text fields, 7 to 10, share
		// TEXT_SIZE, so changing either type changes all four fields of that group.
		definition.addField(new FieldDefinition("points_zoom", 3, 0, 1.0, 0.0, "", false, FieldType.ZOOM_LEVEL));
		definition.addField(new FieldDefinition("locations_zoom", 4, 0, 1.0, 0.0, "", false, FieldType.ZOOM_LEVEL));
		definition.addField(new FieldDefinition("street_zoom", 5, 0, 1.0, 0.0, "", false, FieldType.ZOOM_LEVEL));
		definition.addField(new FieldDefinition("land_cover_zoom", 6, 0, 1.0, 0.0, "", false, FieldType.ZOOM_LEVEL));
		definition.addField(new FieldDefinition("points_text", 7, 0, 1.0, 0.0, "", false, FieldType.TEXT_SIZE));
		definition.addField(new FieldDefinition("locations_text", 8, 0, 1.0, 0.0, "", false, FieldType.TEXT_SIZE));
		definition.addField(new FieldDefinition("street_text", 9, 0, 1.0, 0.0, "", false, FieldType.TEXT_SIZE));
		definition.addField(new FieldDefinition("land_cover_text", 10, 0, 1.0, 0.0, "", false, FieldType.TEXT_SIZE));
		definition.addField(new FieldDefinition("map_orientation", 11, 0, 1.0, 0.0, "", false, FieldType.MAP_ORIENTATION));
		definition.addField(new FieldDefinition("map_show", 12, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("map_show_locations", 13, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("map_auto_zoom", 14, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("map_guidance", 15, 0, 1.0, 0.0, "", false, FieldType.MAP_GUIDANCE));
		definition.addField(new FieldDefinition("map_show_track", 16, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("use_device_settings", 17, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("map_track_color", 18, 0, 1.0, 0.0, "", false, FieldType.TRACK_COLOR));
		// No field 19 is added, so the numbers go from 18 to 20 and number 19 has no entry in this
		// table.
		definition.addField(new FieldDefinition("turn_guidance", 20, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		// disabled_maps has the MESSAGE_INDEX type and code 132 but number 21, so a lookup by
		// number 254 does not find it.
		definition.addField(new FieldDefinition("disabled_maps", 21, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
		definition.addField(new FieldDefinition("marine_chart_mode", 22, 0, 1.0, 0.0, "", false, FieldType.MARINE_CHART_MODE));
		definition.addField(new FieldDefinition("spot_soundings", 23, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		// light_sectors is typed SWITCH, unlike the BOOL fields at 23 and 27 near it.
		definition.addField(new FieldDefinition("light_sectors", 24, 0, 1.0, 0.0, "", false, FieldType.SWITCH));
		definition.addField(new FieldDefinition("marine_symbol_set", 25, 0, 1.0, 0.0, "", false, FieldType.MARINE_SYMBOL_SET));
		// map_information pairs code 134 with UINT32, the same pairing the timestamp fields in the
		// other classes use.
		definition.addField(new FieldDefinition("map_information", 26, 134, 1.0, 0.0, "", false, FieldType.UINT32));
		definition.addField(new FieldDefinition("draw_segments", 27, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("draw_contour_lines", 28, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		// map_theme_filename is the only STRING field here, and it uses code 7 where the flag and
		// enum fields use 0.
		definition.addField(new FieldDefinition("map_theme_filename", 29, 7, 1.0, 0.0, "", false, FieldType.STRING));
		definition.addField(new FieldDefinition("use_device_map_theme", 30, 0, 1.0, 0.0, "", false, FieldType.BOOL));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
	}

	public MapProfileMesg(Message3 message) {
		super(message);
	}

}
