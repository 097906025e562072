/*
 * Builds, in one static initializer that runs when the class is first loaded, the shared
 * training_settings definition, number 13, which every TrainingSettings instance can reach through
 * profileMesg. Field numbers run from 1 to 77 with no gaps, then checksum (252) and pad (251),
 * after the leading message_index (254). Field 10 also gets two subfields whose meaning depends on
 * the value in field 9, so the order of the addField calls matters. The constructor itself only
 * passes an existing Message3 to its parent.
 */
package fit.profile;

public class TrainingSettings extends Message3 {
    /**
     * Shared by every instance, and final, so it is filled in only once. Callers must not add
     * fields to it at run time.
     */
    protected static final Message3 profileMesg = new Message3("training_settings", 13);

    static {
        // This is the only field whose number falls outside the 1 to 77 sequence, apart from the
        // trailing checksum and pad.
        profileMesg.addField(new FieldDefinition("message_index", 254, 132,
                1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
        profileMesg.addField(new FieldDefinition("virtualpartner_on", 1, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // A scale of 1000.0 with unit m/s means one raw step is a thousandth of a metre per
        // second. For example, a raw value of 2500 is 2.5 m/s; autopause_speed, target_speed and
        // auto_start_timer_speed use the same scale.
        profileMesg.addField(new FieldDefinition("virtualpartner_speed", 2, 132, 1000.0, 0.0, "m/s", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("autolap_trigger", 3, 0, 1.0, 0.0, "", false, FieldType.AUTOLAP_TRIGGER));
        // A scale of 100.0 with unit m gives centimetre steps, so a raw value of 150000 is 1500 m.
        // target_distance is stored the same way.
        profileMesg.addField(new FieldDefinition("autolap_distance", 4, 134, 100.0, 0.0, "m", false, FieldType.UINT32));
        // Latitude and longitude are signed 32-bit values in semicircles, so positions south or
        // west come out negative.
        profileMesg.addField(new FieldDefinition("autolap_position_lat", 5, 133, 1.0, 0.0, "semicircles", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("autolap_position_long", 6, 133, 1.0, 0.0, "semicircles", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("autopause_mode", 7, 0, 1.0, 0.0, "", false, FieldType.AUTO_PAUSE));
        profileMesg.addField(new FieldDefinition("autopause_speed", 8, 132, 1000.0, 0.0, "m/s", false, FieldType.UINT16));
        // Field 9 acts as the selector for the subfields attached to data_recording_value below.
        profileMesg.addField(new FieldDefinition("data_recording_interval", 9, 0, 1.0, 0.0, "", false, FieldType.RECORD_TIME));
        // The lines after this call look this field up by list position 10. That only works
        // because exactly ten addField calls come before it (message_index plus fields 1 to 9).
        // Inserting a field above would attach the subfields to the wrong field. setReference(9,
        // 1L) selects data_recording_time in seconds when field 9 holds 1, and setReference(9, 2L)
        // selects data_recording_distance in metres when it holds 2. Number 9 is
        // data_recording_interval whether it is read as a field number or as a list position.
        profileMesg.addField(new FieldDefinition("data_recording_value", 10, 132, 1.0, 0.0, "", false, FieldType.UINT16));
        ((FieldDefinition) profileMesg.fields.get(10)).subFields.add(new SubField("data_recording_time", 132, 1.0, 0.0, "s"));
        ((SubField) ((FieldDefinition) profileMesg.fields.get(10)).subFields.get(0)).setReference(9, 1L);
        ((FieldDefinition) profileMesg.fields.get(10)).subFields.add(new SubField("data_recording_distance", 132, 1.0, 0.0, "m"));
        ((SubField) ((FieldDefinition) profileMesg.fields.get(10)).subFields.get(1)).setReference(9, 2L);
        // num_training_pages, auto_climb_run_screen, auto_climb_climb_screen and
        // auto_climb_switch_time share this third argument because they are all UINT8 fields.
        profileMesg.addField(new FieldDefinition("num_training_pages", 11, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        profileMesg.addField(new FieldDefinition("non_zero_avg_power", 12, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("non_zero_avg_cadence", 13, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("display_pace", 14, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("autoscroll", 15, 0, 1.0, 0.0, "", false, FieldType.AUTOSCROLL));
        profileMesg.addField(new FieldDefinition("default_training_pages", 16, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_start_prompt", 17, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_start_mode", 18, 0, 1.0, 0.0, "", false, FieldType.AUTO_START));

        profileMesg.addField(new FieldDefinition("auto_start_delay", 19, 132, 1.0, 0.0, "s", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("virtualpartner_alert", 20, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("virtualracer_alert", 21, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // A scale of 100.0 gives centimetre steps here too, so a raw value of 2500 means a 25.00 m
        // pool.
        profileMesg.addField(new FieldDefinition("pool_length", 22, 132, 100.0, 0.0, "m", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("manual_lap_enabled", 23, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("extended_timeout_enabled", 24, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_shutdown", 25, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_shutdown_time_period", 26, 132, 1.0, 0.0, "s", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("gps_mode", 27, 0, 1.0, 0.0, "", false, FieldType.GPS_MODE));
        profileMesg.addField(new FieldDefinition("stroke_detection_enabled", 28, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("pool_length_unit", 29, 0, 1.0, 0.0, "", false, FieldType.DISPLAY_MEASURE));
        profileMesg.addField(new FieldDefinition("target_mode", 30, 0, 1.0, 0.0, "", false, FieldType.TARGET_MODE));
        profileMesg.addField(new FieldDefinition("target_distance", 31, 134, 100.0, 0.0, "m", false, FieldType.UINT32));
        profileMesg.addField(new FieldDefinition("target_speed", 32, 132, 1000.0, 0.0, "m/s", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("target_time", 33, 134, 1.0, 0.0, "s", false, FieldType.UINT32));
        profileMesg.addField(new FieldDefinition("target_units", 34, 0, 1.0, 0.0, "", false, FieldType.DISPLAY_MEASURE));
        profileMesg.addField(new FieldDefinition("three_d_speed", 35, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("three_d_distance", 36, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_climb_enabled", 37, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_climb_run_screen", 38, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        profileMesg.addField(new FieldDefinition("auto_climb_climb_screen", 39, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        profileMesg.addField(new FieldDefinition("auto_climb_invert_colors", 40, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // The 100000.0 scale gives steps of 0.00001 m/s, and SINT32 lets the rate be negative, so
        // a raw value of -50000 is -0.5 m/s.
        profileMesg.addField(new FieldDefinition("auto_climb_target_rate", 41, 133, 100000.0, 0.0, "m/s", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("auto_climb_switch_time", 42, 2, 1.0, 0.0, "s", false, FieldType.UINT8));
        profileMesg.addField(new FieldDefinition("display_nautical_distance", 43, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("display_nautical_speed", 44, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("altimeter_source", 45, 0, 1.0, 0.0, "", false, FieldType.ALTIMETER_SOURCE));
        profileMesg.addField(new FieldDefinition("lap_key_enabled", 46, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("flight_timer", 47, 0, 1.0, 0.0, "", false, FieldType.FLIGHT_TIMER));
        profileMesg.addField(new FieldDefinition("auto_fly", 48, 0, 1.0, 0.0, "", false, FieldType.AUTO_FLY));
        profileMesg.addField(new FieldDefinition("time_date_page_enabled", 49, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("workout_alerts_enabled", 50, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_start_timer", 51, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_start_timer_speed", 52, 132, 1000.0, 0.0, "m/s", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("segment_alerts_enabled", 53, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // Unlike target_time, which has a scale of 1.0, this time is scaled by 1000.0, so the raw
        // value counts milliseconds: a raw 90000 is a 90 s autolap.
        profileMesg.addField(new FieldDefinition("autolap_time", 54, 134, 1000.0, 0.0, "s", false, FieldType.UINT32));
        profileMesg.addField(new FieldDefinition("proximity_alerts_enabled", 55, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("segment_page", 56, 0, 1.0, 0.0, "", false, FieldType.SEGMENT_PAGE_TYPE));
        profileMesg.addField(new FieldDefinition("countdown_start_enabled", 57, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("segment_page_auto_push", 58, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("nearby_segments_enabled", 59, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("repcount_enabled", 60, 0, 1.0, 0.0, "", false, FieldType.REP_COUNT_ENABLED));
        profileMesg.addField(new FieldDefinition("touch_sensitivity", 61, 0, 1.0, 0.0, "", false, FieldType.TOUCH_SENSITIVITY_TYPE));
        profileMesg.addField(new FieldDefinition("segment_auto_effort_enabled", 62, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("climb_pro_enabled", 63, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("climb_pro_display_field", 64, 132, 1.0, 0.0, "", false, FieldType.DISPLAY_FIELD_EXTENDED));
        profileMesg.addField(new FieldDefinition("edit_weight_enabled", 65, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("auto_climb_mode", 66, 0, 1.0, 0.0, "", false, FieldType.AUTO_CLIMB_MODE));
        profileMesg.addField(new FieldDefinition("track_nutrition_consumption", 67, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // Signed and in milliseconds, with a scale of 1.0, so the raw value is already the
        // millisecond count.
        profileMesg.addField(new FieldDefinition("sail_pre_race_timer_time", 68, 133, 1.0, 0.0, "ms", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("hydration_bottle_size", 69, 132, 1.0, 0.0, "mL", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("hydration_preferred_units", 70, 0, 1.0, 0.0, "", false, FieldType.HYDRATION_UNITS));
        profileMesg.addField(new FieldDefinition("swim_pacing_alert_units", 71, 0, 1.0, 0.0, "", false, FieldType.DISPLAY_MEASURE));
        profileMesg.addField(new FieldDefinition("auto_rest_enabled", 72, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // Stored the same way as autolap_position_lat and autolap_position_long (signed 32-bit,
        // scale 1.0), but with no unit string.
        profileMesg.addField(new FieldDefinition("autolap_polyline_lat", 73, 133, 1.0, 0.0, "", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("autolap_polyline_long", 74, 133, 1.0, 0.0, "", false, FieldType.SINT32));
        profileMesg.addField(new FieldDefinition("auto_start_timer_trigger", 75, 0, 1.0, 0.0, "", false, FieldType.AUTO_START_TIMER_TRIGGER));
        profileMesg.addField(new FieldDefinition("incident_detection_enabled", 76, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("use_legacy_workout_page", 77, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        // The checksum and pad entries close the list, after field 77.
        profileMesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        profileMesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    /**
     * Adds no fields and does not touch profileMesg; it only hands the message to the Message3
     * constructor.
     */
    public TrainingSettings(Message3 message) {
        super(message);
    }
}
