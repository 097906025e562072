/*
 * Accepts RadarTarget callbacks through a single register method.
 */
package app.device.handlers;

public interface ListenerRegistry {

    void register(RadarTarget callback);

}
