package com.garmin.android.apps.variamobile.presentation.media

/**
 * A download the gallery started for one camera item; the delete variant also removes the file
 * from the camera once the download succeeds.
 */
sealed class GalleryOperation(val item: GalleryItem.GalleryMediaItem) {
    /**
     * Download only; the camera keeps its copy of the file.
     */
    class DownloadOperation(item: GalleryItem.GalleryMediaItem) : GalleryOperation(item)
    class DownloadAndDeleteOperation(item: GalleryItem.GalleryMediaItem) : GalleryOperation(item)
}
