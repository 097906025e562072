/*
 * Immutable description of a Wi-Fi reachable device, grouping its BLE, IP and MAC addresses and
 * port with product identity fields; comparison is by value.
 */
package app.ble

data class WiFiDevice(
    val addresses: Addresses,
    val productInfo: ProductInfo,
) {

    data class Addresses(
        val bleAddress: String,
        val ipAddress: String,
        val portNumber: Int,
        val macAddress: String
    )

    data class ProductInfo(
        val deviceId: Long,
        val firmware: Int,
        val model: String,
        val partNumber: String
    )
}
