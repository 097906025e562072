/*
 * Requests a media listing by fixing the inherited command to "mediaList" and adding an optional
 * Gson-mapped path, with equality and hash code comparing only that path between instances of the
 * exact same class.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class MediaListRequestDto(
    @SerializedName("path")
    private val path: String? = null
) : CommandRequestDto("mediaList") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this@MediaListRequestDto::class != other::class) return false
        val that = other as MediaListRequestDto
        if (path != that.path) return false
        return true
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MediaListRequestDto(path=$path)"
    }
}
