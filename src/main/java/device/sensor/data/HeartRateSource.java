/*
 * Constant order matters, because HeartRateData picks a source by its position in values(), using
 * a received byte as the index.
 */
package device.sensor.data;

public enum HeartRateSource {
    NO_SOURCE,
    HR_STRAP,
    OHR_NO_LOCK,
    OHR_LOCKED
}
