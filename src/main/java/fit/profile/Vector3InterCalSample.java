/*
 * Builds once a static layout for vector3_inter_cal_sample, message number 256, holding accel and
 * bridge fields plus checksum and pad. The constructor passes an existing Message3 to the parent.
 */
package fit.profile;

public class Vector3InterCalSample extends Message3 {
    protected static final Message3 definition = new Message3("vector3_inter_cal_sample", 256);
    static {
		definition.addField(new FieldDefinition("accel", 0, 131, 1.0, 0.0, "", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("bridge", 1, 131, 1.0, 0.0, "", false, FieldType.SINT16));
		definition.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
		definition.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public Vector3InterCalSample(Message3 message) {
        super(message);
    }
}
