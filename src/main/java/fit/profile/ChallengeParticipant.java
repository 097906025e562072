/*
 * Builds, once when the class loads, a shared definition for the challenge_participant message,
 * number 271. Each participant entry has a unit ID, a name, a data value and a position, plus
 * message_index, checksum and pad. Instances wrap an existing Message3 and add no behaviour of
 * their own.
 */
package fit.profile;

public class ChallengeParticipant extends Message3 {
    protected static final Message3 profileMesg = new Message3("challenge_participant", 271);

    static {
        profileMesg.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
        profileMesg.addField(new FieldDefinition("unit_id", 0, 134, 1.0, 0.0, "", false, FieldType.UINT32));
        profileMesg.addField(new FieldDefinition("name", 1, 7, 1.0, 0.0, "", false, FieldType.STRING));
        profileMesg.addField(new FieldDefinition("data", 2, 134, 1.0, 0.0, "", false, FieldType.UINT32));
        // Every field in this message, position included, has a scale of 1.0 and an offset of 0.0,
        // so raw values need no conversion.
        profileMesg.addField(new FieldDefinition("position", 3, 132, 1.0, 0.0, "", false, FieldType.UINT16));
        profileMesg.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        profileMesg.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public ChallengeParticipant(Message3 message) {
        super(message);
    }
}
