package app.dto

import com.google.gson.annotations.SerializedName

data class DeviceInfoDto(
    @SerializedName("deviceId") val deviceId: Long = -1, // A (unique?) number representing a device
    @SerializedName("firmware") val firmware: Int = -1, // A firmware number of the device
    @SerializedName("macAddress") val macAddress: String? = null, // MAC Address of device
    @SerializedName("model") val model: String? = null,
    @SerializedName("partNumber") val partNumber: String? = null,
    @SerializedName("type") val type: String? = null
) {

    /**
     * Valid only when every field was filled in; the -1 and null defaults mark fields absent from
     * the payload.
     */
    fun isValid() =
        deviceId >= 0 && firmware >= 0 && macAddress != null && model != null && partNumber != null && type != null

}
