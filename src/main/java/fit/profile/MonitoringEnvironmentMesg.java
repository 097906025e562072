/*
 * Registers monitoring_environment, message 279: a timestamp and an enhanced_altitude in metres,
 * then the checksum and pad entries. The fields are added to the static definition once, and the
 * constructor only wraps an incoming message.
 */
package fit.profile;

public class MonitoringEnvironmentMesg extends Message3 {
    protected static final Message3 definition = new Message3("monitoring_environment", 279);

    static {
        definition.addField(new FieldDefinition("timestamp", 253, 134, 1.0d, 0.0d, "s", false, FieldType.DATE_TIME));
        // enhanced_altitude is the only field in these messages with a non-zero fifth argument
        // (500.0) and a fourth argument other than 1.0 or a power of two (5.0).
        definition.addField(new FieldDefinition("enhanced_altitude", 0, 134, 5.0d, 500.0d, "m", false, FieldType.UINT32));
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, FieldType.CHECKSUM));
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, FieldType.BYTE));
    }

    public MonitoringEnvironmentMesg(Message3 message) {
        super(message);
    }
}
