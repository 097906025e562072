package fit.profile;

/**
 * Callback for decoded messages; each implementation receives one message per call.
 */
public interface MessageListener {
	/**
	 * Handles a message.
	 * @param message The message
	 */
	public void onMessage(CapabilitiesMessage message);
}
