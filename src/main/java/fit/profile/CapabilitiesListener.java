package fit.profile;

/**
 * Receives the capabilities messages decoded from the device's FIT stream (FitHandler.addListener).
 */
public interface CapabilitiesListener extends FitMessageListener {
}
