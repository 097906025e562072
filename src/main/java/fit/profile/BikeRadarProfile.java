/*
 * Builds, once when the class loads, a shared definition for the bike_radar_profile message,
 * number 212. It holds an on/off flag, a radar ID with its transmission type, and the
 * message_index, checksum and pad fields. The constructor only wraps an existing Message3.
 */
package fit.profile;

public class BikeRadarProfile extends Message3 {
    protected static final Message3 profileMesg = new Message3("bike_radar_profile", 212);

    static {
        // Field 254 comes first here even though its number is the highest. The other fields run 0
        // to 2, followed by 252 and 251.
        profileMesg.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
        profileMesg.addField(new FieldDefinition("enabled", 0, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        profileMesg.addField(new FieldDefinition("radar_ant_id", 1, 139, 1.0, 0.0, "", false, FieldType.UINT16Z));
        profileMesg.addField(new FieldDefinition("radar_ant_id_trans_type", 2, 10, 1.0, 0.0, "", false, FieldType.UINT8Z));
        profileMesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        profileMesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    /**
     * Neither reads nor changes profileMesg; the given message goes straight to the Message3
     * constructor.
     */
    public BikeRadarProfile(Message3 message) {
        super(message);
    }
}
