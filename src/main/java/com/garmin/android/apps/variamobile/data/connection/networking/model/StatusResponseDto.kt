package com.garmin.android.apps.variamobile.data.connection.networking.model

import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for status responses.
 *
 * This class represents the structure of the status response from the API.
 *
 * @property result The result of the response.
 * @property state The state of the device.
 * @property apiMin The minimum API version supported by the device.
 * @property apiMax The maximum API version supported by the device.
 * @property batteryLevel The battery level of the device.
 * @property batteryChargingState The battery charging state of the device.
 */
data class StatusResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("apiMin") val apiMin: Int? = null,
    @SerializedName("apiMax") val apiMax: Int? = null,
    @SerializedName("batteryLevel") val batteryLevel: Float? = null,
    @SerializedName("batteryChargingState") val batteryChargingState: Int? = null,
) : ResponseDto {
    /**
     * Always true, so no field other than result is checked; state, API bounds and battery values
     * may all be null on a successful response.
     */
    override fun isEmpty(): Boolean = true
}
