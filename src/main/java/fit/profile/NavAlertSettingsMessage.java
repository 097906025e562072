/*
 * Message 231 is laid out as the static TYPE descriptor, filled once at class load with navigation
 * alert settings; the constructor wraps a given Message3.
 */
package fit.profile;

public class NavAlertSettingsMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("nav_alert_settings", 231);
    static {
        // distance is a 32-bit float and time is a signed 32-bit integer; both use scale 1 and set
        // no unit string.
        TYPE.addField(new FieldDefinition("distance", 0, 136, 1, 0, "", false, FieldType.FLOAT32));
        TYPE.addField(new FieldDefinition("time", 1, 133, 1, 0, "", false, FieldType.SINT32));
        TYPE.addField(new FieldDefinition("enabled", 2, 0, 1, 0, "", false, FieldType.BOOL));
        TYPE.addField(new FieldDefinition("alert_type", 3, 0, 1, 0, "", false, FieldType.NAV_ALERT_TYPE));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public NavAlertSettingsMessage(Message3 m) {
        super(m);
    }

}
