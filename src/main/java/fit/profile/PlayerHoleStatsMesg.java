/*
 * Lays out player_hole_stats, message 192, as one golf player's result on one hole. The key fields
 * are a player index and hole number. The rest are signed score and stroke counts, a wider game
 * score, and fairway and green-used enums. Everything is added once to the shared static
 * definition, and instances only wrap a Message3 given to the constructor.
 */
package fit.profile;

public class PlayerHoleStatsMesg extends Message3 {
    protected static final Message3 definition = new Message3("player_hole_stats", 192);

    static {
        FieldType timestamp = FieldType.DATE_TIME;
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0.0d, "s", false, timestamp));
        FieldType uint8 = FieldType.UINT8;
        // player_index and hole_number are the only unsigned byte fields, so they cannot hold
        // negative values, unlike the scores below.
        definition.addField(new FieldDefinition("player_index", 0, 2, 1.0d, 0.0d, "", false, uint8));
        definition.addField(new FieldDefinition("hole_number", 1, 2, 1.0d, 0.0d, "", false, uint8));
        FieldType sint8 = FieldType.SINT8;
        // gross_score, handicap_score, hole_putts, handicap_allotted_strokes and penalty_strokes
        // all share the SINT8 object and code 1.
        definition.addField(new FieldDefinition("gross_score", 2, 1, 1.0d, 0.0d, "", false, sint8));
        definition.addField(new FieldDefinition("handicap_score", 3, 1, 1.0d, 0.0d, "", false, sint8));
        FieldType sint16 = FieldType.SINT16;
        // game_score is the only SINT16 field, with code 131, so it alone can exceed the range of
        // the byte-sized scores.
        definition.addField(new FieldDefinition("game_score", 4, 131, 1.0d, 0.0d, "", false, sint16));
        definition.addField(new FieldDefinition("hole_putts", 5, 1, 1.0d, 0.0d, "", false, sint8));
        FieldType fairway = FieldType.GOLF_FAIRWAY_TYPE;
        // fairway and green_used pass code 0 with their enum types, matching how other enum fields
        // in these messages are declared.
        definition.addField(new FieldDefinition("fairway", 6, 0, 1.0d, 0.0d, "", false, fairway));
        FieldType greenUsed = FieldType.GOLF_GREEN_USED_TYPE;
        definition.addField(new FieldDefinition("green_used", 7, 0, 1.0d, 0.0d, "", false, greenUsed));
        definition.addField(new FieldDefinition("handicap_allotted_strokes", 8, 1, 1.0d, 0.0d, "", false, sint8));
        definition.addField(new FieldDefinition("penalty_strokes", 9, 1, 1.0d, 0.0d, "", false, sint8));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public PlayerHoleStatsMesg(Message3 message) {
        super(message);
    }
}
