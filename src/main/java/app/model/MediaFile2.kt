/*
 * Describes one photo or video entry with its source kind, title, date, size and optional links;
 * the data class generates equality and hashing over all nine constructor properties.
 */
package app.model

import java.util.Date

data class MediaFile2(val type: MediaType,
                      val subtype: MediaFileType?,
                      val title: String,
                      val date: Date,
                      val fileSizeBytes: Long,
                      val url: String? = null,
                      val durationSeconds: Float? = null,
                      val lowResVideoPath: String? = null,
                      val thumbnailUrl: String? = null) {

    /**
     * Replaces the generated text with a MediaItem label; unset optional fields print as null.
     */
    override fun toString(): String {
        return "MediaItem(type=" + type +
                ", subtype=" + subtype +
                ", title=" + title +
                ", date=" + date +
                ", fileSizeBytes=" + fileSizeBytes +
                ", url=" + url +
                ", durationSeconds=" + durationSeconds +
                ", lowResVideoPath=" + lowResVideoPath +
                ", thumbnailUrl=" + thumbnailUrl + ")"
    }

    /**
     * Each source is a singleton object, so matching compares identity and a when over a non-null
     * value can be exhaustive.
     */
    sealed class MediaFileType {
        object LocalSource : MediaFileType()
        object ExternalSource : MediaFileType()
        object CloudSource : MediaFileType()
    }

    sealed class MediaType {
        object Photo : MediaType()
        object Video : MediaType()
    }
}
