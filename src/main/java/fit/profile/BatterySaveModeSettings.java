/*
 * Declares the layout of the battery_save_mode_settings message, number 215, in one static
 * definition that all instances share. Instances only wrap an existing message through the parent
 * constructor.
 */
package fit.profile;

public class BatterySaveModeSettings extends Message3 {

    protected static final Message3 definition = new Message3("battery_save_mode_settings", 215);

    static {
        // Each addField call extends the shared definition once, when the class is loaded, so the
        // field order below is fixed.
        definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
        definition.addField(new FieldDefinition("enabled", 0, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        definition.addField(new FieldDefinition("alerts", 1, 140, 1.0, 0.0, "", false, FieldType.BATTERY_SAVE_MODE_ALERTS));
        definition.addField(new FieldDefinition("phone_notification_filters", 2, 10, 1.0, 0.0, "", false, FieldType.PHONE_NOTIFICATION_FILTER_0));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    /**
     * Passes the given message straight to the parent constructor and adds nothing of its own.
     */
    public BatterySaveModeSettings(Message3 message) {
        super(message);
    }
}
