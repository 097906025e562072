/*
 * Builds, once when the class loads, a shared definition for the video_settings message, number
 * 218. It holds resolution, overlay bits and an auto-record flag, plus checksum and pad. Unlike
 * the other messages it has no message_index field.
 */
package fit.profile;

public class VideoSettings extends Message3 {
    protected static final Message3 profileMesg = new Message3("video_settings", 218);

    static {
        profileMesg.addField(new FieldDefinition("resolution", 0, 2, 1.0, 0.0, "", false, FieldType.VIDEO_RESOLUTION));
        // The value is a set of VIDEO_OVERLAY_BITS stored in a UINT32.
        profileMesg.addField(new FieldDefinition("overlay", 1, 134, 1.0, 0.0, "", false, FieldType.VIDEO_OVERLAY_BITS));
        profileMesg.addField(new FieldDefinition("auto_record_on_startup", 2, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        profileMesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public VideoSettings(Message3 message) {
        super(message);
    }
}
