package firmware

import deviceinfo.DeviceType

/**
 * Compares a connected device's software version with the one in its cached device XML.
 */
object FirmwareChecker {
    /**
     * The first SoftwareVersion element is used, and whitespace around the digits is allowed:
     * "<SoftwareVersion> 420 </SoftwareVersion>" gives 420.
     */
    private val SOFTWARE_VERSION = Regex("<SoftwareVersion>\\s*(\\d+)\\s*</SoftwareVersion>")

    /**
     * True when the device runs newer software than its cached XML tells of, or when there is no
     * cached XML or no version in it, so the XML has to be read again.
     */
    @JvmStatic
    fun isNewerThanCachedXml(device: DeviceType, cachedXml: ByteArray?): Boolean {
        if (cachedXml == null || cachedXml.isEmpty()) return true
        // The XML may be stored as UTF-16 or UTF-8; dropping the zero bytes leaves its ASCII text.
        val text = String(cachedXml.filter { it != 0.toByte() }.toByteArray(), Charsets.ISO_8859_1)
        // A number too large for Int fails toIntOrNull and counts as a missing version, so the
        // result is true.
        val cachedVersion = SOFTWARE_VERSION.find(text)?.groupValues?.get(1)?.toIntOrNull() ?: return true
        // Equal versions give false, and the cached XML is kept.
        return device.softwareVersion > cachedVersion
    }
}
