package com.garmin.android.apps.variamobile.data.connection.networking.model

import app.dto.DeviceInfoDto
import app.dto.allValid
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for device information responses.
 *
 * This class represents the structure of the device information response from the API.
 *
 * @property result The result of the response.
 * @property deviceInfoDtoList The list of device information.
 */
data class DeviceInfoResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
    @SerializedName("deviceInfo") val deviceInfoDtoList: List<DeviceInfoDto>? = null,
) : ResponseDto {
    /**
     * True only when the list is present and allValid holds for it; a missing list makes
     * isSuccessful false even if the result is Success.
     */
    override fun isEmpty(): Boolean = deviceInfoDtoList?.allValid() == true
}
