/*
 * Message 253 is described by the static TYPE descriptor, filled once at class load with a
 * timestamp and a containment event; the constructor wraps a given Message3.
 */
package fit.profile;

public class DogContainmentMessage extends Message3 {
    protected static final Message3 TYPE = new Message3("dog_containment", 253);
    static {
        TYPE.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME));
        TYPE.addField(new FieldDefinition("dog_containment_event", 0, 0, 1, 0, "", false, FieldType.DOG_CONTAINMENT_EVENT));
        TYPE.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        TYPE.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public DogContainmentMessage(Message3 m) {
        super(m);
    }

}
