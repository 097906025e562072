/*
 * Models the rows of a media gallery list: spacing rows, separators and media entries, each tagged
 * with a numeric type (0 spacing, 1 separator, 2 media). The two comparison methods give
 * list-diffing answers: they first reject items of different types, then compare by an identity
 * key or by full content for that type. Media entries are parcelable so they can travel in
 * fragment arguments, and each can be turned into a download model.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.di.formatDateMedium
import app.di.formatTime
import app.di.formatTimeRange
import app.media.di.MediaItemModel
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The type value must match the subclass, because both comparison methods cast on its value rather
 * than checking the class.
 */
sealed class GalleryItem(val type: Int, open val isMandatory: Boolean){
    fun areItemsTheSame(item: GalleryItem): Boolean {
        if(type != item.type) return false

        return when(type){
            // Separator
            1 -> {
                val oldItem = this as GalleryItem.Separator
                val newItem = item as GalleryItem.Separator
                oldItem.label == newItem.label
            }
            // GalleryMediaItem
            2 -> {
                val oldItem = this as GalleryItem.GalleryMediaItem
                val newItem = item as GalleryItem.GalleryMediaItem
                // Media identity is the title plus the date in milliseconds, so an entry whose
                // subtitle or thumbnail changes is still treated as the same row.
                oldItem.key == newItem.key
            }
            else -> {
                // Spacing rows carry no identity, so any two of them count as the same item.
                true
            }
        }
    }

    fun areContentsTheSame(item: GalleryItem): Boolean {
        if(type != item.type) return false

        return when(type){
            // Separator
            1 -> {
                val oldItem = this as GalleryItem.Separator
                val newItem = item as GalleryItem.Separator
                oldItem.label == newItem.label
            }
            // GalleryMediaItem
            2 -> {
                this as GalleryItem.GalleryMediaItem
                // Data-class equality compares every constructor field, including selectionMode
                // and the tooltip flags, so a change in any of them marks the row as changed.
                this == item
            }
            else -> {
                true
            }
        }
    }

    @Parcelize
    data class GalleryMediaItem(
        val title: String,
        val subtitle: String,
        val dateLabel: String,
        val url: String,
        val thumbnailUrl: String,
        val lowResUrl: String,
        val fileSizeBytes: Long,
        val durationSeconds: Float,
        val date: Date,
        val mediaType: MediaFilter,
        @DrawableRes val iconResId: Int?,
        val isIncidentDetection: Boolean,
        val mediaFileType: MediaKind,
        val shouldShowMenuTooltip: Boolean,
        val shouldShowMultipleDeleteToolTip: Boolean,
        var selectionMode: MediaSort
    ) : GalleryItem(2, isMandatory = true), Parcelable {
        /**
         * For a title "A" and a date at 1000 ms, this yields "A_1000".
         */
        val key: String
            get() = title + "_" + date.time

        fun toDownloadItem(appContext: Context): MediaItemModel {
            // The duration is cut to whole seconds before conversion, so 12.7 s gives a 12000 ms
            // span. The date serves as the offset and is also the source of the formatted session,
            // range and time-of-day strings.
            return MediaItemModel(
                mediaType = this.mediaFileType,
                remoteFileName = this.title,
                offset = date,
                sessionDate = date.formatDateMedium(),
                timeRange = formatTimeRange(
                    date,
                    TimeUnit.SECONDS.toMillis(durationSeconds.toLong()),
                    appContext
                ),
                timeOfDay = date.formatTime(appContext),
                remoteFilePath = this.url,
            )
        }

        // Only the text fields and the icon take part in the hash.
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + subtitle.hashCode()
            result = result * 31 + dateLabel.hashCode()
            result = result * 31 + url.hashCode()
            result = result * 31 + thumbnailUrl.hashCode()
            result = result * 31 + lowResUrl.hashCode()
            return result * 31 + (iconResId ?: 0)
        }
    }

    data class Separator(val label: String) : GalleryItem(1, isMandatory = false)

    data class SectionSpace(override val isMandatory: Boolean) : GalleryItem(0, isMandatory = isMandatory)

    companion object

}
