package fit.profile;

/** The sensor details that a timestamped FIT message carries ({@link HasTimestamp}). */
public class SensorInfo {
}
