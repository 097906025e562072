package app.device2

/**
 * A paired device as the app stores and shows it. The model follows from the numeric model number
 * that the device reports in its device information service.
 */
data class Device(
    val address: String,
    val createdTimestamp: Long = System.currentTimeMillis(),
    val name: String = "",
    val modelNumber: String = "",
    val productNumber: Int = -1,
    val serialNumber: String = "",
    val firmwareVersion: String = "",
    val stvzo: Boolean? = null,
) {
    /**
     * The model number is trimmed, then parsed. Blank or non-numeric text gives 0, which maps to
     * Unknown; for example, " 3 " gives RCT715.
     */
    val deviceModel: DeviceModel
        get() = DeviceModel.fromCode(modelNumber.trim().toIntOrNull() ?: 0)

    /**
     * A stored name wins. An empty name falls back to the enum constant's name, such as "E_RTL".
     */
    val displayModelName: String
        get() = name.ifEmpty { deviceModel.name }

    fun isStvzo(): Boolean? = stvzo

    /**
     * Takes its sign from DeviceModel.compareFirmwareVersions: positive if this firmware is newer,
     * 0 if equal, negative if older or unparsable.
     */
    fun compareFirmwareVersions(version: String): Int = DeviceModel.compareFirmwareVersions(this, version)

    enum class DeviceModel(val code: Int, val productId: String, val isAudioCapable: Boolean) {
        Unknown(0, "", false),
        RTL515(1, "", false),
        RVR315(2, "", false),
        RCT715(3, "", false),
        E_RTL(4, "", true),
        OBB(5, "", false);

        /** The model as analytics events name it. */
        val label: String get() = name

        /** Takes the phone's speed (the camera), so it is bonded when paired. */
        val isSpeedCapable: Boolean get() = this == RCT715

        companion object {
            /**
             * Any code not listed here maps to Unknown, just as 0 does.
             */
            fun fromCode(code: Int): DeviceModel = values().firstOrNull { it.code == code } ?: Unknown

            /**
             * Compares the device's firmware version with [version] part by part ("7.30" > "7.4").
             * No device, or a version that isn't numeric, compares as older (-1).
             */
            fun compareFirmwareVersions(device: Device?, version: String): Int {
                // The return inside map exits compareFirmwareVersions itself with -1, so one bad
                // part such as "7.x" rejects the whole version.
                val own = device?.firmwareVersion?.split('.')?.map { it.trim().toIntOrNull() ?: return -1 } ?: return -1
                // The same rule applies to the other side: a non-numeric part gives -1 even when
                // the numeric parts match.
                val other = version.split('.').map { it.trim().toIntOrNull() ?: return -1 }
                for (i in 0 until maxOf(own.size, other.size)) {
                    // Missing trailing parts count as 0, so "7.3" equals "7.3.0". Parts compare as
                    // numbers, so 30 beats 4.
                    val cmp = own.getOrElse(i) { 0 }.compareTo(other.getOrElse(i) { 0 })
                    if (cmp != 0) return cmp
                }
                return 0
            }
        }
    }
}
