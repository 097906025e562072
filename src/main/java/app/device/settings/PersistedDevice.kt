/*
 * Stored record of one device, keyed by its address, which cannot change.
 */
package app.device.settings

/**
 * createdTimestamp defaults to construction time in epoch milliseconds.
 */
data class PersistedDevice(
    val address: String,
    val createdTimestamp: Long = System.currentTimeMillis(),
    var name: String = "",
    var modelNumber: String = "",
    var productNumber: Int = -1,
    var serialNumber: String = "",
    var firmwareRevision: String = "",
    var isStvzo: Int = -1
)
