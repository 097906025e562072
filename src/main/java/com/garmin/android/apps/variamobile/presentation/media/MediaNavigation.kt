package com.garmin.android.apps.variamobile.presentation.media

import androidx.navigation.NavDirections

/** Where the gallery goes once the storage permission for a download is granted. */
object MediaNavigation {
    /**
     * A new action on each call; it carries no arguments.
     */
    fun galleryDirections(): NavDirections = GalleryFragmentDirections.actionAfterDownload()
}
