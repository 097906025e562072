/*
 * Message 79 is laid out as the static TYPE descriptor, filled once at class load with a
 * timestamp, fields 0 through 20, then checksum and pad, and the constructor only wraps an
 * existing Message3. Several fields hold scaled integers, so the raw stored value has to be
 * divided by the scale argument to get the unit shown.
 */
package fit.profile;

public class FirstbeatProfileMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("firstbeat_profile", 79);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME));
        // max_met has scale 1024, so a raw 45056 reads as 44.0.
        TYPE.addField(new FieldDefinition("max_met", 0, 132, 1024, 0, "", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("age", 1, 2, 1, 0, "years", false, FieldType.UINT8));
        // height fits in one unsigned byte at scale 100, so 1.75 m is stored as 175.
        TYPE.addField(new FieldDefinition("height", 2, 2, 100, 0, "m", false, FieldType.UINT8));
        // weight has scale 10, so 72.5 kg is stored as 725.
        TYPE.addField(new FieldDefinition("weight", 3, 132, 10, 0, "kg", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("gender", 4, 0, 1, 0, "", false, FieldType.GENDER));
        TYPE.addField(new FieldDefinition("activity_class", 5, 0, 1, 0, "", false, FieldType.ACTIVITY_CLASS));
        TYPE.addField(new FieldDefinition("max_hr", 6, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("fb_status", 7, 1, 1, 0, "", false, FieldType.SINT8));
        TYPE.addField(new FieldDefinition("resource_recovery", 8, 132, 1, 0, "minutes", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("monthly_load", 9, 132, 1, 0, "", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("minimal_hr", 10, 2, 1, 0, "bpm", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("anaerobic_threshold_bpm", 11, 132, 1, 0, "bpm", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("anaerobic_threshold_watts", 12, 132, 1, 0, "watts", false, FieldType.UINT16));
        // The speed threshold also has scale 10, so 12.3 km/h is stored as 123.
        TYPE.addField(new FieldDefinition("anaerobic_threshold_kmh", 13, 132, 10, 0, "km/h", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("max_body_status", 14, 2, 1, 0, "", false, FieldType.UINT8));
        TYPE.addField(new FieldDefinition("stress_balance", 15, 2, 1, 0, "", false, FieldType.UINT8));
        // date_id is a plain UINT32 and not a DATE_TIME like the timestamp above.
        TYPE.addField(new FieldDefinition("date_id", 16, 134, 1, 0, "", false, FieldType.UINT32));
        // The three maximal_met fields are signed 32-bit values at scale 65536, so a raw 2883584
        // reads as 44.0, and negative values can be stored.
        TYPE.addField(new FieldDefinition("maximal_met_heat", 17, 133, 65536, 0, "", false, FieldType.SINT32));
        TYPE.addField(new FieldDefinition("maximal_met_heat_alti", 18, 133, 65536, 0, "", false, FieldType.SINT32));
        TYPE.addField(new FieldDefinition("maximal_met_uncorrected", 19, 133, 65536, 0, "", false, FieldType.SINT32));
        TYPE.addField(new FieldDefinition("error_code", 20, 132, 1, 0, "", false, FieldType.UINT16));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public FirstbeatProfileMessage(Message3 m) {
        super(m);
    }

}
