/*
 * Message 31, a course, is described by filling the static TYPE descriptor with its field
 * definitions once at class load; the constructor wraps an existing Message3.
 */
package fit.profile;

public class CourseMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("course", 31);
    static {
        TYPE.addField(new FieldDefinition("sport", 4, 0, 1, 0, "", false, FieldType.SPORT));
        // name is the only text field here; sport and sub_sport each use their own enumeration
        // type.
        TYPE.addField(new FieldDefinition("name", 5, 7, 1, 0, "", false, FieldType.STRING));
        TYPE.addField(new FieldDefinition("capabilities", 6, 140, 1, 0, "", false, FieldType.COURSE_CAPABILITIES));
        TYPE.addField(new FieldDefinition("sub_sport", 7, 0, 1, 0, "", false, FieldType.SUB_SPORT));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public CourseMessage(Message3 m) {
        super(m);
    }

}
