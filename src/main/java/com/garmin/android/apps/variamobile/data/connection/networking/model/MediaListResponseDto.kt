package com.garmin.android.apps.variamobile.data.connection.networking.model

import app.dto.MediaItemDto
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for media list responses.
 *
 * This class represents the structure of the media list response from the API.
 *
 * @property result The result of the response.
 * @property mediaDtoList The list of media items.
 */
data class MediaListResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
    @SerializedName("media") val mediaDtoList: List<MediaItemDto>? = null,
) : ResponseDto {
    /**
     * A null list fails; an empty list passes, and any item where isComplete is false fails the
     * whole response.
     */
    override fun isEmpty(): Boolean = mediaDtoList?.all { it.isComplete() } == true
}
