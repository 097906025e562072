/*
 * Defines the training_plan message, number 137. Its fields are added once to a shared static
 * Message3 when the class is initialized. The message holds a name, three local dates, plan type,
 * difficulty and method enums, week and workout counts, goal text and a creation time.
 */
package fit.profile;

public class TrainingPlan extends Message3 {


    protected static final Message3 mesg = new Message3("training_plan", 137);


    static {


        FieldType type;

        type = FieldType.MESSAGE_INDEX;
        // message_index uses field number 254 but is added first, so list position and field
        // number don't match for any field here.
        mesg.addField(new FieldDefinition("message_index", 254, 132, 1.0d, 0d, "", false, type));

        type = FieldType.STRING;
        mesg.addField(new FieldDefinition("name", 0, 7, 1.0d, 0d, "", false, type));

        // The type is set once and reused for the three date fields that follow, so a new field
        // with another type must set type again first.
        type = FieldType.LOCAL_DATE_TIME;
        mesg.addField(new FieldDefinition("start_date", 1, 134, 1.0d, 0d, "", false, type));
        mesg.addField(new FieldDefinition("end_date", 2, 134, 1.0d, 0d, "", false, type));
        mesg.addField(new FieldDefinition("last_workout_date", 3, 134, 1.0d, 0d, "", false, type));

        type = FieldType.TRAINING_PLAN_TYPE;
        mesg.addField(new FieldDefinition("training_plan_type", 4, 0, 1.0d, 0d, "", false, type));

        type = FieldType.TRAINING_PLAN_DIFFICULTY;
        mesg.addField(new FieldDefinition("training_plan_difficulty", 5, 0, 1.0d, 0d, "", false, type));

        type = FieldType.TRAINING_PLAN_METHOD;
        mesg.addField(new FieldDefinition("training_plan_method", 6, 0, 1.0d, 0d, "", false, type));

        type = FieldType.UINT8;
        mesg.addField(new FieldDefinition("weeks", 7, 2, 1.0d, 0d, "", false, type));

        type = FieldType.UINT8;
        mesg.addField(new FieldDefinition("workout_count", 8, 2, 1.0d, 0d, "", false, type));

        type = FieldType.STRING;
        mesg.addField(new FieldDefinition("goal_description", 9, 7, 1.0d, 0d, "", false, type));

        type = FieldType.UINT8;
        mesg.addField(new FieldDefinition("goal_capability", 10, 2, 1.0d, 0d, "", false, type));

        type = FieldType.DATE_TIME;
        mesg.addField(new FieldDefinition("time_created", 11, 134, 1.0d, 0d, "", false, type));


        // Both trailer fields are added after field 11, which keeps them at the end of the list.
        type = FieldType.CHECKSUM;
        mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0d, "", false, type));


        type = FieldType.BYTE;
        mesg.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0d, "", false, type));


    }

    public TrainingPlan(Message3 copy) {
        super(copy);
    }

}
