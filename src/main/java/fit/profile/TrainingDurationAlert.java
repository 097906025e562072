/*
 * Declares the training_duration_alert message, number 16, in one static definition. Its main
 * feature is alert_value, a single stored number read through six sub-fields. Which sub-field
 * applies depends on the value of alert_type. The sub-fields are attached right after alert_value
 * is added, before any later field, so they are always reached by its position.
 */
package fit.profile;

public class TrainingDurationAlert extends Message3 {

    protected static final Message3 definition = new Message3("training_duration_alert", 16);

    static {
        definition.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldType.MESSAGE_INDEX));
        definition.addField(new FieldDefinition("alert_type", 1, 0, 1.0, 0.0, "", false, FieldType.ALERT_DURATION));
        // One raw number serves every alert kind, and its scale and unit come from the matching
        // sub-field below.
        definition.addField(new FieldDefinition("alert_value", 2, 134, 1.0, 0.0, "", false, FieldType.UINT32));
        // sub-fields of alert_value, selected by the value of field 1 (alert_type)
        definition.fields.get(2).subFields.add(new SubField("alert_time", 134, 1000.0, 0.0, "s"));
        // The map pairs field number 1, alert_type, with value 0, so alert_time applies when
        // alert_type is 0.
        definition.fields.get(2).subFields.get(0).addMap(1, 0L);
        // With scale 100 in metres, when alert_type is 1 a raw 12345 would read as alert_distance
        // 123.45 m.
        definition.fields.get(2).subFields.add(new SubField("alert_distance", 134, 100.0, 0.0, "m"));
        definition.fields.get(2).subFields.get(1).addMap(1, 1L);
        definition.fields.get(2).subFields.add(new SubField("alert_calories", 134, 1.0, 0.0, "calories"));
        definition.fields.get(2).subFields.get(2).addMap(1, 2L);
        // Ascent and descent share the distance scale and unit, and differ only in their
        // alert_type values, 3 and 4.
        definition.fields.get(2).subFields.add(new SubField("alert_ascent", 134, 100.0, 0.0, "m"));
        definition.fields.get(2).subFields.get(3).addMap(1, 3L);
        definition.fields.get(2).subFields.add(new SubField("alert_descent", 134, 100.0, 0.0, "m"));
        definition.fields.get(2).subFields.get(4).addMap(1, 4L);
        definition.fields.get(2).subFields.add(new SubField("alert_reps", 134, 1.0, 0.0, "reps"));
        definition.fields.get(2).subFields.get(5).addMap(1, 5L);
        // Fields after alert_value are appended behind it, so position 2 in the field list stays
        // valid for the sub-field calls above.
        definition.addField(new FieldDefinition("enabled", 3, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        definition.addField(new FieldDefinition("alert_mesg", 4, 7, 1.0, 0.0, "", false, FieldType.STRING));
        definition.addField(new FieldDefinition("repeat", 5, 0, 1.0, 0.0, "", false, FieldType.BOOL));
        definition.addField(new FieldDefinition("id", 6, 134, 1.0, 0.0, "", false, FieldType.UINT32));
        definition.addField(new FieldDefinition("alert_mesg_index", 7, 2, 1.0, 0.0, "", false, FieldType.UINT8));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public TrainingDurationAlert(Message3 message) {
        super(message);
    }
}
