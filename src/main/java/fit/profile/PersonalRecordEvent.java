/*
 * Defines the pr_event message, number 113, in a shared static Message3 filled once at class
 * initialization. The duration and result fields each get subfields that are chosen by a value
 * tied to field 0. The subfield code reaches fields by list position, so it depends on the order
 * of the addField calls above it.
 */
package fit.profile;

public class PersonalRecordEvent extends Message3 {


    protected static final Message3 mesg = new Message3("pr_event", 113);


    static {


        FieldType type;

        type = FieldType.DATE_TIME;
        mesg.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0d, "", false, type));

        type = FieldType.PERSONAL_RECORD;
        mesg.addField(new FieldDefinition("category", 0, 132, 1.0d, 0d, "", false, type));

        type = FieldType.SPORT;
        mesg.addField(new FieldDefinition("sport", 1, 0, 1.0d, 0d, "", false, type));

        type = FieldType.UINT32;
        mesg.addField(new FieldDefinition("duration", 2, 134, 1.0d, 0d, "", false, type));
        // get(3) assumes timestamp, category and sport sit at positions 0 to 2, so this is
        // duration; adding a field earlier would attach these subfields to the wrong field. The
        // first addEnumValue argument, 0, matches category's field number.
        mesg.fields.get(3).subFields.add(new SubField("duration_distance", 134, 100.0d, 0.0d, "m"));
        mesg.fields.get(3).subFields.get(0).addEnumValue(0, 0L);
        // duration_time has a scale of 1000 and units of s, and it is linked to three values. With
        // 2, for example, duration_time is picked, while only 0 picks duration_distance.
        mesg.fields.get(3).subFields.add(new SubField("duration_time", 134, 1000.0d, 0.0d, "s"));
        mesg.fields.get(3).subFields.get(1).addEnumValue(0, 1L);
        mesg.fields.get(3).subFields.get(1).addEnumValue(0, 2L);
        mesg.fields.get(3).subFields.get(1).addEnumValue(0, 3L);

        type = FieldType.UINT32;
        mesg.addField(new FieldDefinition("result", 3, 134, 1.0d, 0d, "", false, type));
        // Position 4 is result. Its mapping runs the other way from duration's: value 0 picks
        // result_time and 1 picks result_distance. So a value of 1 reads duration as a time and
        // result as a distance.
        mesg.fields.get(4).subFields.add(new SubField("result_time", 134, 1000.0d, 0.0d, "s"));
        mesg.fields.get(4).subFields.get(0).addEnumValue(0, 0L);
        mesg.fields.get(4).subFields.add(new SubField("result_distance", 134, 100.0d, 0.0d, "m"));
        mesg.fields.get(4).subFields.get(1).addEnumValue(0, 1L);
        mesg.fields.get(4).subFields.add(new SubField("result_ascent", 134, 1.0d, 0.0d, "m"));
        mesg.fields.get(4).subFields.get(2).addEnumValue(0, 2L);
        mesg.fields.get(4).subFields.add(new SubField("result_power", 134, 1.0d, 0.0d, "watts"));
        mesg.fields.get(4).subFields.get(3).addEnumValue(0, 3L);

        type = FieldType.DATE_TIME;
        mesg.addField(new FieldDefinition("start_time", 4, 134, 1.0d, 0d, "", false, type));

        type = FieldType.BOOL;
        mesg.addField(new FieldDefinition("new_record", 5, 0, 1.0d, 0d, "", false, type));


        type = FieldType.CHECKSUM;
        mesg.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0d, "", false, type));


        type = FieldType.BYTE;
        mesg.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0d, "", false, type));


    }

    public PersonalRecordEvent(Message3 copy) {
        super(copy);
    }

}
