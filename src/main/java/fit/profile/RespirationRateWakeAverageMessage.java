/*
 * Defines the respiration_rate_wake_average message, number 298: a timestamp at field 253 plus
 * daily and long-term wake averages, then checksum and pad, all added once to a shared static
 * definition at class load.
 */
package fit.profile;

public class RespirationRateWakeAverageMessage extends Message3
{
    protected static final Message3 message = new Message3("respiration_rate_wake_average", 298);

    // Fields: name, number, base type, scale, offset, units, accumulated, profile type
    static
    {
        message.addField(new FieldDefinition("timestamp", 253, 134, 1.0, 0.0, "", false, FieldType.DATE_TIME));
        // Scale 100 keeps two decimal places, so under the FIT divide-by-scale rule a raw 1850
        // reads as 18.50 breaths/min; the long-term average below uses the same scale.
        message.addField(new FieldDefinition("respiration_rate_daily_wake_average", 0, 131, 100.0, 0.0, "breaths/min", false, FieldType.SINT16));
        message.addField(new FieldDefinition("respiration_rate_long_term_wake_average", 1, 131, 100.0, 0.0, "breaths/min", false, FieldType.SINT16));
        
        message.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldType.CHECKSUM));
        message.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldType.BYTE));
    }

    public RespirationRateWakeAverageMessage(Message3 message)
    {
        super(message);
    }
}
