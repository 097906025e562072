/*
 * Declares the "payment_user_behavior" message template, number 293, built once in the static
 * initializer. It holds a timestamp, a UINT32Z payment event, and four fields whose base types are
 * dedicated FieldType members (popup, wallet status, entry point, card type). Two card counts, a
 * transit provider and two UINT32 times follow, then checksum and pad.
 */
package fit.profile;

public class PaymentUserBehaviorProfile extends Message3 {
    public PaymentUserBehaviorProfile(Message3 src) {
        super(src);
    }

    protected static final Message3 PAYMENT_USER_BEHAVIOR;
    static {
        PAYMENT_USER_BEHAVIOR = new Message3("payment_user_behavior", 293);
        boolean array = false;
        FieldType ftype;
        ftype = FieldType.DATE_TIME;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.UINT32Z;
        // payment_event uses UINT32Z with its own type code, distinct from the plain UINT32 time
        // fields further down.
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("payment_event", 0, 140, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.PAYMENT_POPUP;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("payment_popup", 1, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.WALLET_STATUS;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("wallet_status", 2, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.PAYMENT_ENTRY_POINT;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("payment_entry_point", 3, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.CARD_TYPE;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("card_type", 4, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.UINT8;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("active_card_count", 5, 2, 1.0, 0.0, "", array, ftype));
        // ftype is not reassigned here, so inactive_card_count reuses UINT8 from
        // active_card_count. Changing the assignment above would change both fields' base types.
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("inactive_card_count", 6, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.TRANSIT_PROVIDER;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("transit_provider", 7, 0, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.UINT32;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("topup_time", 8, 134, 1.0, 0.0, "", array, ftype));
        // Likewise transaction_time keeps the UINT32 base type set for topup_time, with the same
        // type code and no units.
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("transaction_time", 9, 134, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.CHECKSUM;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", array, ftype));
        ftype = FieldType.BYTE;
        PAYMENT_USER_BEHAVIOR.addField(
                new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", array, ftype));
    }
}
