/*
 * Describes one media item as Gson-mapped fields, with type and subtype read and written through
 * their own type adapters. Numeric fields default to -1 and text fields to null, so a value absent
 * from the JSON stays recognizable, and isComplete checks those markers. The nested sealed classes
 * map lowercase keys to their variants through fromKey.
 */
package app.dto

import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.MediaItemDtoSubtypeTypeAdapter
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.MediaItemDtoTypeTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class MediaItemDto(
    @SerializedName("type") @JsonAdapter(MediaItemDtoTypeTypeAdapter::class)
    val type: MediaItemType? = null,

    @SerializedName("subtype") @JsonAdapter(MediaItemDtoSubtypeTypeAdapter::class)
    val subtype: MediaItemSubtype? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("lowResVideoPath")
    val lowResVideoPath: String? = null,

    @SerializedName("thumbUrl")
    val thumbUrl: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("duration")
    val duration: Float = -1f,

    @SerializedName("fileSize")
    val fileSize: Long = -1,

    @SerializedName("date")
    val date: Long = -1
) {
    sealed class MediaItemType(val key: String) {
        class Video : MediaItemType("video")
        class Photo : MediaItemType("photo")

        override fun toString(): String {
            return "Type(key='$key')"
        }

        companion object {
            /**
             * Builds fresh variant instances on each call and returns the first whose key matches
             * ignoring case, so "Photo" gives Photo and an unknown key gives null.
             */
            fun fromKey(key: String): MediaItemType? {
                return listOf(
                    Video(),
                    Photo()
                )
                    .firstOrNull { it.key.equals(key, ignoreCase = true) }
            }
        }
    }

    sealed class MediaItemSubtype(val key: String) {
        class Saved : MediaItemSubtype("saved")
        class Unsaved : MediaItemSubtype("unsaved")
        class Incident : MediaItemSubtype("incident")

        override fun toString(): String {
            return "Subtype(key='$key')"
        }

        companion object {
            /**
             * Same lookup as for the type: "INCIDENT" yields Incident, and anything outside the
             * three keys yields null.
             */
            fun fromKey(key: String): MediaItemSubtype? {
                return listOf(
                    Saved(),
                    Unsaved(),
                    Incident()
                )
                    .firstOrNull { it.key.equals(key, ignoreCase = true) }
            }
        }
    }

    /**
     * True only when url and name are non-empty and both date and fileSize differ from their -1
     * default; type, subtype, duration and the thumbnail are not checked.
     */
    fun isComplete(): Boolean {
        return !url.isNullOrEmpty() &&
                !name.isNullOrEmpty() &&
                date != -1L &&
                fileSize != -1L
    }

    override fun toString(): String {
        return "MediaItemDto(type=$type, subtype=$subtype, url=$url, lowResVideoPath=$lowResVideoPath, " +
                "thumbnailUrl=$thumbUrl, title=$name, durationSeconds=$duration, " +
                "fileSizeBytes=$fileSize, date=$date)"
    }
}
