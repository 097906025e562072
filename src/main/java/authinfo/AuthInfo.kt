package authinfo

/** The keys a device and this app agreed on when they authenticated. */
class AuthInfo(
    val macAddress: String,
    val longTermKey: ByteArray,
    val encryptedDiversifier: ByteArray,
    val randomNumber: ByteArray,
    val authenticated: Boolean,
) {
    /**
     * Prints only the flag, so the MAC address and key bytes stay out of the text.
     */
    override fun toString(): String = ", authenticated=$authenticated"
}
