package app.styles

import app.device2.Device
import java.util.Locale

object FlashStepTables {
    private val PERCENT_STEPS =
        intArrayOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100)
    private val PERCENT_STEPS_WITH_ZERO = intArrayOf(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100)


    /**
     * @return Generic Support Web site URL.
     */
    val supportHomeUrl: String
        get() = formatUrl("https://support.vendor.example/%1\$s/")

    /**
     * @return Why Pairing FAQ URL.
     */
    val pairingFaqUrl: String
        get() = formatUrlWithId(
            "716691",
            "https://support.vendor.example/%1\$s/?faq=XBnctmscPs1eWc0qru4rn8&productID=%2\$s&tab=topics&topicTag=region_pairingadevice"
        )

    /**
     * @return Firmware Update URL.
     */
    val softwareUrl: String
        get() = formatUrlWithId(
            "716691", "https://support.vendor.example/%1\$s/?productID=%2\$s&tab=software"
        )

    /**
     * @return URL with the Device SW update (if we have the Product ID for the Device Model)
     *          or pointing to a Generic SW update page if something went wrong.
     */
    fun getSoftwareUrlForDevice(device: Device?): String {
        // Falls back to the generic software page when there is no device or its product id is
        // empty.
        return if (device == null || device.deviceModel.productId.isEmpty()) {
            softwareUrl
        } else formatUrlWithId(
            device.deviceModel.productId,
            "https://support.vendor.example/%1\$s/?productID=%2\$s&tab=software"
        )
    }

    /**
     * @return URL with the Device Identifier (if we got a valid SN), or pointing to a
     * Generic SW update page if something went wrong.
     */
    fun getSupportUrlForIdentifier(device: Device?): String {
        // An empty serial number falls back to the software page, not to a support page.
        return if (device == null || device.serialNumber.isEmpty()) {
            softwareUrl
        } else formatUrlWithId(
            device.serialNumber,
            "https://support.vendor.example/%1\$s/?identifier=%2\$s"
        )
    }

    /**
     * Every URL getter reads the default locale on each access, so results follow locale changes.
     */
    private fun formatUrl(url: String): String {
        val locale = Locale.getDefault()
        return String.format(
            url,
            getLocaleTag(locale)
        )
    }

    private fun formatUrlWithId(
        productId: String,
        url: String
    ): String {
        val locale = Locale.getDefault()
        return String.format(
            url,
            getLocaleTag(locale),
            productId
        )
    }

    val shopUrl: String
        get() {
            // The locale tag and the region code both come from the same locale snapshot.
            val currentLocale = Locale.getDefault()
            return String.format(
                "https://buy.vendor.example/%1\$s/%2\$s/cCycling-p1.html?series=BRAND10561&sorter=featuredProducts-desc",
                getLocaleTag(currentLocale),
                getRegionCode(currentLocale)
            )
        }
    val privacyUrl: String
        get() = formatUrl("https://www.vendor.example/%1\$s/privacy/global/")
    val omtUrl: String
        get() = app.network.api.ServerSettings.omtBaseUrl

    /**
     * For "pt" and "zh" the region is forced to one of two values, e.g. pt_AO gives PT and zh_HK
     * gives TW. Any other locale passes its country through, which is empty for a language-only
     * locale.
     */
    private fun getRegionCode(currentLocale: Locale): String {
        return when (val localeLang = currentLocale.language) {
            "pt" -> {
                if (currentLocale.country == "BR") "BR" else "PT"
            }
            "zh" -> {
                if (currentLocale.country == "CN") "CN" else "TW"
            }
            else -> {
                currentLocale.country
            }
        }
    }

    private fun getLocaleTag(currentLocale: Locale): String {
        // For example, pt_BR gives "pt-BR", zh_SG gives "zh-TW" and Locale("en") gives "en-".
        return currentLocale.language + "-" + getRegionCode(currentLocale)
    }

    /**
     * Returns the same array on every call, not a copy, so changing its elements changes later
     * results.
     */
    val percentSteps: IntArray
        get() = PERCENT_STEPS
    val percentStepsWithZero: IntArray
        get() = PERCENT_STEPS_WITH_ZERO
}
