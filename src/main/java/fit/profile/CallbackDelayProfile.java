/*
 * Builds the static "callback_delay" message template, number 197, with two DATE_TIME fields in
 * seconds (timestamp and true_up_time) and then the checksum and pad definitions. An instance is
 * made by passing an existing Message3 to the superclass constructor.
 */
package fit.profile;

public class CallbackDelayProfile extends Message3 {
    public CallbackDelayProfile(Message3 src) {
        super(src);
    }

    protected static final Message3 CALLBACK_DELAY;
    static {
        CALLBACK_DELAY = new Message3("callback_delay", 197);
        boolean array = false;
        // ftype is set before each addField, and each definition receives whatever value it holds
        // at that call.
        FieldType ftype;
        ftype = FieldType.DATE_TIME;
        CALLBACK_DELAY.addField(
                new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "s", array, ftype));
        ftype = FieldType.DATE_TIME;
        CALLBACK_DELAY.addField(
                new FieldDefinition("true_up_time", 0, 134, 1.0, 0.0, "s", array, ftype));
        ftype = FieldType.CHECKSUM;
        CALLBACK_DELAY.addField(
                new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.BYTE;
        CALLBACK_DELAY.addField(
                new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", array, ftype));
    }
}
