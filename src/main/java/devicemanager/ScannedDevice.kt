package devicemanager

/**
 * A device seen during the pairing scan, as the pairing screen lists it.
 */
data class ScannedDevice(
    val macAddress: String,
    val friendlyName: String,
    val averageRssi: Float,
    val latestRssi: Int,
    val signalQuality: Float,
) {
    /**
     * address, name and lastRssiPercent are other names for macAddress, friendlyName and
     * signalQuality.
     */
    val address: String get() = macAddress
    val name: String get() = friendlyName
    val lastRssiPercent: Float get() = signalQuality
}
