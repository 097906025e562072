package handshake

/**
 * A product's handshake options: how each of its settings is set up on a connection, and whether
 * the app has to pair with it.
 */
class DeviceOptions(
    private val settings: HandshakeSettings = HandshakeSettings(),
    private val appPairing: Boolean = false,
) {
    /** How a setting is applied: forced on, forced off, or only initialized once. */
    enum class Setting { ALWAYS_ON, ALWAYS_OFF, INITIALIZE_ONLY }

    fun getHandshakeSetting(settingType: Int): HandshakeSetting? = settings.getSetting(settingType)

    fun requiresAppPairing(): Boolean = appPairing
}
