package com.garmin.android.apps.variamobile.data.connection.networking.model

import app.dto.MediaDirectoryDto
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ResponseDtoResultTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for media directories responses.
 *
 * This class represents the structure of the media directories response from the API.
 *
 * @property result The result of the response.
 * @property mediaDirectoryDtoList List of media directories.
 */
data class MediaDirectoriesResponseDto(
    @SerializedName("result")
    @JsonAdapter(ResponseDtoResultTypeAdapter::class)
    override val result: ResponseDto.Result? = null,
    @SerializedName("mediaDirs") val mediaDirectoryDtoList: List<MediaDirectoryDto>? = null,
) : ResponseDto {
    /**
     * A null list fails; an empty list passes, since all on no elements is true.
     */
    override fun isEmpty(): Boolean = mediaDirectoryDtoList?.all { it.isValid() } == true
}
