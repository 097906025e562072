/*
 * Download status of one media item, where every state holds the item. Downloading adds a progress
 * value and Succeeded an optional GalleryOperation.
 */
package com.garmin.android.apps.variamobile.presentation.media

import app.media.di.MediaItemModel

sealed class MediaItemState(val item: MediaItemModel) {
    class Queued(item: MediaItemModel) : MediaItemState(item)
    class Downloading(item: MediaItemModel, progressFraction: Float) : MediaItemState(item) { val progress = progressFraction }
    class Failed(item: MediaItemModel) : MediaItemState(item)
    class Succeeded(item: MediaItemModel, val file: GalleryOperation?) : MediaItemState(item)
}
