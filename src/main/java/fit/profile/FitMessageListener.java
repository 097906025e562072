/*
 * Extends MessageListener with one callback that receives a CapabilitiesMessage argument.
 */
package fit.profile;

public interface FitMessageListener extends MessageListener {
    void onMessage(CapabilitiesMessage messageDef);
}
