/*
 * Message 283 is laid out as the static TYPE descriptor, filled once at class load with a
 * timestamp and one bark quality factor value; instances wrap a given Message3.
 */
package fit.profile;

public class DogBarkQualityFactorMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("dog_bark_quality_factor", 283);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME));
        TYPE.addField(new FieldDefinition("bark_quality_factor", 0, 0, 1, 0, "", false, FieldType.BARK_QUALITY_FACTOR));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public DogBarkQualityFactorMessage(Message3 m) {
        super(m);
    }

}
