package app.media.di

import com.garmin.android.apps.variamobile.presentation.media.MediaKind
import java.util.Date

/**
 * One camera file queued for download, as the download list shows it: what the gallery item hands
 * over (GalleryItem.toDownloadItem) under the names the download rows and the view model read.
 */
data class MediaItemModel(
    val mediaType: MediaKind,
    val remoteFileName: String,
    val offset: Date,
    val sessionDate: String,
    val timeRange: String,
    val timeOfDay: String,
    val remoteFilePath: String,
) {
    val kind: MediaKind get() = mediaType
    val title: String get() = remoteFileName
    val uri: String get() = remoteFilePath
    /**
     * Same as title: the remote file name, not the path. uri gives the path.
     */
    val filePath: String get() = remoteFileName
    /**
     * Photos join the session date and time of day with a space; videos use the time range
     * instead.
     */
    val photoDetail: String get() = "$sessionDate $timeOfDay"
    val videoDetail: String get() = "$sessionDate $timeRange"
}
