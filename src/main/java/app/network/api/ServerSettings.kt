package app.network.api

/**
 * Addresses of the servers the app talks to. Each is read from a system property when it is asked
 * for, so a run can point it at a stand-in on this machine; without the property the default holds.
 */
object ServerSettings {
    /**
     * Both service URLs fall back to this one value. The properties are read on each access, so
     * one set later takes effect on the next read.
     */
    private const val DEFAULT_BASE_URL = "https://api.vendor.example/"

    /** Base URL of the device software-update service ([SoftwareUpdateApi]). */
    @JvmStatic
    val softwareUpdateBaseUrl: String
        get() = System.getProperty("varia.softwareUpdateBaseUrl", DEFAULT_BASE_URL)

    /** Base URL of the diagnostic log and analytics upload service. */
    @JvmStatic
    val omtBaseUrl: String
        get() = System.getProperty("varia.omtBaseUrl", DEFAULT_BASE_URL)

    /** The camera's address on its own Wi-Fi network, used when discovery gives none. */
    @JvmStatic
    val cameraAddress: String
        get() = System.getProperty("varia.cameraAddress", "192.168.0.1")
}
