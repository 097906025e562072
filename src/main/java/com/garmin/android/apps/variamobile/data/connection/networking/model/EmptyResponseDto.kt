package com.garmin.android.apps.variamobile.data.connection.networking.model

import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for empty responses.
 *
 * This class represents an empty response from the API.
 *
 * @property result The result of the response.
 */
data class EmptyResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
) : ResponseDto {
    /**
     * Always true, so success depends only on result being Success; a null result still fails.
     */
    override fun isEmpty(): Boolean = true
}
