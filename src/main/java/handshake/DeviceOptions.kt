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

    /**
     * The option sets that product.DeviceProduct gives each product family. The settings are the
     * ones PermissionConfigTask applies: 1 auto upload, 2 weather conditions, 3 weather alerts,
     * 4 LiveTrack auto start. Devices without a settings screen always upload; the others start
     * with upload and weather on and LiveTrack auto start off, and the user may change them.
     */
    companion object {
        /**
         * Set once when first applied; afterwards the user's choice stands.
         */
        private fun initially(value: Boolean) = HandshakeSetting(Setting.INITIALIZE_ONLY, value)

        /**
         * ALWAYS_ON needs no initial value, so none is given.
         */
        private val forcedUpload = mapOf(1 to HandshakeSetting(Setting.ALWAYS_ON, null))
        private val upload = mapOf(1 to initially(true))
        /**
         * Map addition keeps upload's entry 1 and adds 2 and 3.
         */
        private val weather = upload + mapOf(2 to initially(true), 3 to initially(true))
        private val liveTrack = upload + mapOf(4 to initially(false))
        /**
         * On equal keys the right map wins; both hold the same entry 1, so this is settings 1 to
         * 4.
         */
        private val all = weather + liveTrack

        /**
         * Copied into a LinkedHashMap so each DeviceOptions has its own map in insertion order.
         * appPairing defaults to true here, unlike the constructor's false.
         */
        private fun options(settings: Map<Int, HandshakeSetting>, appPairing: Boolean = true) =
            DeviceOptions(HandshakeSettings(LinkedHashMap(settings)), appPairing)

        /**
         * No settings and no app pairing, from the constructor defaults.
         */
        @JvmField val NO_OPTIONS = DeviceOptions()
        /**
         * Upload and LiveTrack auto start, but no weather settings.
         */
        @JvmField val OPTIONS_EDGE_25 = options(liveTrack)
        @JvmField val OPTIONS_EDGE = options(all)
        @JvmField val OPTIONS_EDGE_1030 = options(all)
        @JvmField val OPTIONS_EDGE_1030_PLUS = options(all)
        @JvmField val OPTIONS_EDGE_130 = options(all)
        @JvmField val OPTIONS_EDGE_130_PLUS = options(all)
        @JvmField val OPTIONS_FORERUNNER_220 = options(liveTrack)
        @JvmField val OPTIONS_FORERUNNER_225 = options(all)
        @JvmField val OPTIONS_FORERUNNER_235 = options(all)
        @JvmField val OPTIONS_FORERUNNER_245 = options(all)
        @JvmField val OPTIONS_MULTISPORT = options(all)
        @JvmField val OPTIONS_FENIX = options(all)
        @JvmField val OPTIONS_VIVOMOVE = options(weather)
        @JvmField val OPTIONS_VIVOFIT3 = options(weather)
        @JvmField val OPTIONS_VIVOFIT4 = options(weather)
        @JvmField val OPTIONS_VIVOFIT = options(upload)
        @JvmField val OPTIONS_VIVOFITJR = options(forcedUpload)
        @JvmField val OPTIONS_SCALE = options(forcedUpload)
        @JvmField val OPTIONS_GPSMAP = options(weather)
        @JvmField val OPTIONS_OREGON = options(weather)
        @JvmField val OPTIONS_APPROACH = options(upload)
        @JvmField val OPTIONS_APPROACH_G = options(upload)
        @JvmField val OPTIONS_APPROACH_S40 = options(upload)
        @JvmField val OPTIONS_APPROACH_X40 = options(upload)
        // Sensors and pedals reach the app through a watch or bike computer, not a pairing of
        // their own.
        @JvmField val OPTIONS_VIVOKI = options(forcedUpload, appPairing = false)
        @JvmField val OPTIONS_HRM = options(forcedUpload, appPairing = false)
        @JvmField val OPTIONS_SPEED_SENSOR = options(forcedUpload, appPairing = false)
        @JvmField val OPTIONS_RALLY = options(forcedUpload, appPairing = false)

        /** The fallback for an unknown product that runs the newer watch software. */
        @JvmField val FENIX_3_OPTIONS = options(all)

        /** The fallback for any other unknown product. */
        @JvmField val DUAL_OPTIONS = options(upload)
    }
}
