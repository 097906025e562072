/*
 * Gson wrapper for the updates list, null when the key is absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class DeviceSoftwareUpdateResponseDto(
    @SerializedName("updates") val updates: List<DeviceSoftwareUpdateDto>? = null
)
