package auth.session;

/**
 * Provides the data required to support the authentication protocol
 */
public interface AuthDelegate {
    /**
     * Returns TRUE if the authentication is allowed, FALSE otherwise
     */
    public boolean isGarminAuthAllowed(String macAddress);

    /**
     * Return the random number
     */
    public byte[] getRandomNumber(String macAddress);

    /**
     * Return the encrypted diversifier
     */
    public byte[] getEncryptedDiversifier(String macAddress);

    /**
     * Return the long-term key for this device
     */
    public byte[] getLongTermKey(String macAddress);

    /**
     * Saves the long-term key and random number values for this device
     */
    public void saveAuthenticationInfo(
            String macAddress,
            byte[] ltk,
            byte[] master_n,
            byte[] slave_n);

    /**
     * Requests a passkey for the device
     */
    public void onDevicePairingPasskeyRequired(
            String macAddress,
            int timeout,
            PasskeyCallback callback);

    /**
     * Requests an out of band passkey
     */
    public void onOutOfBandPasskeyRequired(
            String macAddress,
            PasskeyCallback callback);


    /**
     * Stores an out-of-band passkey for a device. Like every method here, it is keyed by MAC
     * address.
     */
    public void saveOutOfBandPasskey(
            String macAddress,
            byte[] value);
}
