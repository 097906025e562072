/*
 * Declares training_history_results, message 232. It is a timestamped summary of training status
 * by sport and sub sport, with fitness and load trends, a weekly load sum and three load tunnel
 * bounds. A trend sport and a feedback phrase complete it. Each enum-typed field is passed code 0,
 * and each numeric load field is UINT16 with code 132. The layout is built once on the static
 * definition, and instances only wrap an existing message.
 */
package fit.profile;

public class TrainingHistoryResultsMesg extends Message3 {
    protected static final Message3 definition = new Message3("training_history_results", 232);

    static {
        FieldType dateTime = FieldType.DATE_TIME;
        // Unlike several other timestamp fields in this package, this one passes an empty unit
        // instead of "s".
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0.0d, "", false, dateTime));
        FieldType sport = FieldType.SPORT;
        definition.addField(new FieldDefinition("sport", 0, 0, 1.0d, 0.0d, "", false, sport));
        FieldType subSport = FieldType.SUB_SPORT;
        definition.addField(new FieldDefinition("sub_sport", 1, 0, 1.0d, 0.0d, "", false, subSport));
        FieldType historyTrainingStatus = FieldType.TRAINING_HISTORY_TRAINING_STATUS;
        // Each trend and status field has its own FieldType, so the three trend fields are not
        // interchangeable even though all pass code 0.
        definition.addField(new FieldDefinition("training_status", 2, 0, 1.0d, 0.0d, "", false, historyTrainingStatus));
        FieldType fitnessLevelTrend = FieldType.TRAINING_HISTORY_VO2MAX_TREND;
        definition.addField(new FieldDefinition("fitness_level_trend", 3, 0, 1.0d, 0.0d, "", false, fitnessLevelTrend));
        FieldType loadLevelTrend = FieldType.TRAINING_HISTORY_TRAINING_LOAD_TREND;
        definition.addField(new FieldDefinition("load_level_trend", 4, 0, 1.0d, 0.0d, "", false, loadLevelTrend));
        FieldType uint16 = FieldType.UINT16;
        // The four load fields share one UINT16 object and use 1.0 and 0.0, so they are declared
        // as plain counts without units.
        definition.addField(new FieldDefinition("weekly_training_load_sum", 5, 132, 1.0d, 0.0d, "", false, uint16));
        definition.addField(new FieldDefinition("load_tunnel_min", 6, 132, 1.0d, 0.0d, "", false, uint16));
        definition.addField(new FieldDefinition("load_tunnel_max", 7, 132, 1.0d, 0.0d, "", false, uint16));
        definition.addField(new FieldDefinition("load_tunnel_overreaching", 8, 132, 1.0d, 0.0d, "", false, uint16));
        FieldType fitnessTrendSport = FieldType.TRAINING_HISTORY_VO2MAX_TREND_SPORT;
        definition.addField(new FieldDefinition("fitness_trend_sport", 9, 0, 1.0d, 0.0d, "", false, fitnessTrendSport));
        FieldType feedbackPhrase = FieldType.TRAINING_STATUS_FEEDBACK_PHRASE;
        definition.addField(new FieldDefinition("training_status_feedback_phrase", 10, 0, 1.0d, 0.0d, "", false, feedbackPhrase));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public TrainingHistoryResultsMesg(Message3 message) {
        super(message);
    }
}
