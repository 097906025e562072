/*
 * Gson model of a media directory entry.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class MediaDirectoryDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("date") val date: Long = -1
) {
    /**
     * Valid needs non-empty type and path and a date of at least zero.
     */
    fun isValid() = type.isNullOrEmpty().not() && path.isNullOrEmpty().not() && date > -1
}
