/*
 * Converts models between layers. Device info and status DTOs become domain records, media DTOs
 * become MediaFile2, and MediaFile2 becomes the gallery item the UI shows. Missing strings become
 * empty strings, and missing thumbnail or media URLs fall back to the low-resolution video path.
 */
package app.device

import android.content.Context
import app.di.formatDateMedium
import app.di.formatTime
import app.di.formatTimeRange
import app.dto.DeviceInfoDto
import app.dto.MediaItemDto
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.data.connection.networking.model.StatusResponseDto
import com.garmin.android.apps.variamobile.presentation.media.GalleryItem
import com.garmin.android.apps.variamobile.presentation.media.MediaFilter
import com.garmin.android.apps.variamobile.presentation.media.MediaKind
import com.garmin.android.apps.variamobile.presentation.media.MediaSort
import app.model.DeviceVersion
import app.model.MediaFile2
import app.model.StatusInfo
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Nullable text fields become empty strings so that DeviceVersion receives non-null values.
 * deviceId and firmware are passed through unchanged.
 */
fun DeviceInfoDto.toVersionInfo() =
    DeviceVersion(
        deviceId = deviceId,
        firmware = firmware,
        macAddress = macAddress.orEmpty(),
        model = model.orEmpty(),
        partNumber = partNumber.orEmpty(),
        type = type.orEmpty()
    )

fun MediaFile2.toMediaUiModel(
    mediaType: MediaFilter,
    context: Context,
    shouldShowMenuTooltip: Boolean,
    shouldShowMultipleDeleteToolTip: Boolean
): GalleryItem.GalleryMediaItem {
    // A fractional length is truncated before scaling, so 12.7 seconds becomes 12 and then 12000
    // ms. An item with no duration uses 0.
    val videoDurationMs = durationSeconds?.let {
        TimeUnit.SECONDS.toMillis(it.toLong())
    } ?: 0L

    return GalleryItem.GalleryMediaItem(
        title = title,
        subtitle = if (this.type is MediaFile2.MediaType.Photo) {
            date.formatTime(context)
        } else {
            formatTimeRange(date, videoDurationMs, context)
        },
        dateLabel = date.formatDateMedium(),
        lowResUrl = lowResVideoPath ?: "",
        thumbnailUrl = thumbnailUrl ?: lowResVideoPath ?: "",
        url = url ?: lowResVideoPath ?: "",
        fileSizeBytes = fileSizeBytes,
        durationSeconds = durationSeconds ?: 0f,
        date = date,
        mediaType = mediaType,
        iconResId = when (mediaType) {
            // The icon follows the filter passed in, not the item's own type, and the videos
            // filter gets no icon.
            MediaFilter.PhotosOnly -> R.drawable.ic_baseline_lock_24
            MediaFilter.VideosOnly -> null
            MediaFilter.AllMedia -> R.drawable.ic_baseline_smartphone_24
        },
        isIncidentDetection = subtype == MediaFile2.MediaFileType.LocalSource,
        mediaFileType = if (type is MediaFile2.MediaType.Photo) {
            MediaKind.PhotoKind
        } else {
            MediaKind.VideoKind
        },
        shouldShowMenuTooltip = shouldShowMenuTooltip,
        shouldShowMultipleDeleteToolTip = shouldShowMultipleDeleteToolTip,
        selectionMode = MediaSort.Newest
    )
}

/**
 * Any type other than Photo becomes Video. The date is scaled from seconds to milliseconds, so 90
 * becomes 90000. A missing thumbnail falls back to the low-resolution path, or to an empty string
 * if that is missing too.
 */
fun MediaItemDto.toMediaItem(): MediaFile2 =
    MediaFile2(
        type = if (type is MediaItemDto.MediaItemType.Photo) {
            MediaFile2.MediaType.Photo
        } else {
            MediaFile2.MediaType.Video
        },
        subtype = when (subtype) {
            is MediaItemDto.MediaItemSubtype.Saved -> MediaFile2.MediaFileType.ExternalSource
            is MediaItemDto.MediaItemSubtype.Unsaved -> MediaFile2.MediaFileType.CloudSource
            is MediaItemDto.MediaItemSubtype.Incident -> MediaFile2.MediaFileType.LocalSource
            // An absent subtype stays null, so isIncidentDetection in the UI model is false for
            // such items.
            null -> null
        },
        title = name ?: "",
        date = Date(date * 1000),
        fileSizeBytes = fileSize,
        url = url,
        durationSeconds = duration,
        lowResVideoPath = lowResVideoPath,
        thumbnailUrl = thumbUrl ?: lowResVideoPath ?: ""
    )

/**
 * Copies the status fields one to one, with no conversion.
 */
fun StatusResponseDto.toStatusInfo() =
    StatusInfo(
        state = state,
        apiMin = apiMin,
        apiMax = apiMax,
        batteryLevel = batteryLevel,
        batteryChargingState = batteryChargingState
    )
