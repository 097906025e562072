/*
 * Builds one shared message template named mtb_settings with number 309, fills in its field
 * definitions once when the class loads, and wraps existing Message3 objects as this subclass.
 */
package fit.profile;

public class MtbSettings extends Message3 {
    protected static final Message3 settings = new Message3("mtb_settings",309);

    static {
        // Every definition here uses 1.0, 0.0, an empty string and false, so the fields differ
        // only in name, number, the code after it and FieldType.
        settings.addField(new FieldDefinition("message_index",254,132,1.0,0.0,"",false,FieldType.MESSAGE_INDEX));
        settings.addField(new FieldDefinition("fork_preview_enabled",0,0,1.0,0.0,"",false, FieldType.BOOL));
        settings.addField(new FieldDefinition("grit_flow_jump_recording_enabled",1,0,1.0,0.0,"",false, FieldType.BOOL));
        settings.addField(new FieldDefinition("jump_alerts_enabled",2,0,1.0,0.0,"",false, FieldType.BOOL));
        settings.addField(new FieldDefinition("checksum",252/* -4*/,2,1.0,0.0,"",false, FieldType.CHECKSUM));
        settings.addField(new FieldDefinition("pad",251/* -5*/,13,1.0,0.0,"",false, FieldType.BYTE));
    }

    /*
     * Constructors
     */
    public MtbSettings( Message3 message3 ) {
        // Only passes the given message to the Message3 constructor and never reads the static
        // settings template.
        super(message3);
    }
}
