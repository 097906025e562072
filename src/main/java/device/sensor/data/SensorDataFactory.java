/*
 * Turns a raw byte payload into a SensorDataBundle by choosing a decoder class from the
 * SensorDataType. parse returns null for a null type, a null or empty payload, a type with no
 * branch, or any exception thrown while decoding. Callers therefore get either null or a bundle
 * whose only filled slot is the one for its type.
 */
package device.sensor.data;

public abstract class SensorDataFactory {
    public static SensorDataBundle parse(SensorDataType type, byte[] rawData) {
        // Example: STEPS with a three-byte array passes this check, but StepsData throws
        // IllegalArgumentException, and the catch below turns that into null.
        if (type != null && rawData != null && rawData.length != 0) {
            SensorDataBundle bundle = new SensorDataBundle(type);

            try {
                // Each of the thirteen SensorDataType constants has its own branch, so default is
                // reached only by a constant added without one.
                switch (type) {
                    case STEPS:
                        bundle.setSteps(new StepsData(rawData));
                        break;
                    case HEART_RATE_VARIABILITY:
                        bundle.setHeartRateVariability(new HeartRateVariabilityData(rawData));
                        break;
                    case CALORIES:
                        bundle.setCalories(new CaloriesData(rawData));
                        break;
                    case ASCENT:
                        bundle.setAscent(new AscentData(rawData));
                        break;
                    case INTENSITY_MINUTES:
                        bundle.setIntensityMinutes(new IntensityMinutesData(rawData));
                        break;
                    case HEART_RATE:
                        bundle.setHeartRate(new HeartRateData(rawData));
                        break;
                    case STRESS:
                        bundle.setStress(new StressData(rawData));
                        break;
                    case ACCELEROMETER:
                        bundle.setAccelerometer(new AccelerometerPacket(rawData));
                        break;
                    case SPO2:
                        bundle.setSpo2(new Spo2Data(rawData));
                        break;
                    case RESPIRATION:
                        bundle.setRespiration(new RespirationData(rawData));
                        break;
                    case BODY_BATTERY:
                        bundle.setBodyBattery(new BodyBatteryData(rawData));
                        break;
                    case ACTIVE_TIME:
                        bundle.setActiveTime(new ActiveTimeData(rawData));
                        break;
                    case TRAINING_READINESS:
                        bundle.setTrainingReadiness(new TrainingReadinessData(rawData));
                        break;
                    default:
                        return null;
                }
            } catch (Exception e) {
                return null;
            }

            return bundle;
        } else {
            return null;
        }
    }
}
