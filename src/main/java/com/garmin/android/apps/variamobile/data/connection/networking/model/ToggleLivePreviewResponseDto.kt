package com.garmin.android.apps.variamobile.data.connection.networking.model

import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for toggling live preview.
 *
 * This class represents the structure of the toggle live preview response from the API.
 *
 * @property result The result of the response.
 * @property url The URL of the live preview.
 */
data class ToggleLivePreviewResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
    @SerializedName("url") val url: String? = null,
) : ResponseDto {
    /**
     * A null, empty or whitespace-only url makes the response unsuccessful even with a Success
     * result.
     */
    override fun isEmpty(): Boolean = !url.isNullOrBlank()
}
