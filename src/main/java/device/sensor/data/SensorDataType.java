/*
 * Lists the record kinds the factory can decode, each carrying a distinct int code; parse switches
 * on the constant itself and never reads code.
 */
package device.sensor.data;

public enum SensorDataType {
    STEPS(7),
    HEART_RATE_VARIABILITY(12),
    CALORIES(8),
    ASCENT(9),
    INTENSITY_MINUTES(10),
    HEART_RATE(6),
    STRESS(13),
    ACCELEROMETER(16),
    SPO2(19),
    BODY_BATTERY(20),
    RESPIRATION(21),
    ACTIVE_TIME(26),
    TRAINING_READINESS(25);

    public final int code;

    private SensorDataType(int code) {
        this.code = code;
    }
}
