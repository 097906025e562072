package auth.session

/**
 * The outcome of a connection's authentication: the session key and the device's and the host's
 * initialization vectors, all null when the session runs without encryption.
 */
class SessionEstablished(
    val sessionKey: ByteArray?,
    val deviceInitializationVector: ByteArray?,
    val hostInitializationVector: ByteArray?,
)
