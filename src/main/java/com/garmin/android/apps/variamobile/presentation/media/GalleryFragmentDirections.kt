package com.garmin.android.apps.variamobile.presentation.media

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

/**
 * The gallery pages sit in the container's pager, so their actions start at the container.
 */
class GalleryFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the media player from a gallery page; the action is defined on the container.
         */
        fun actionToMediaPlayer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_media_player)

        /**
         * MediaNavigation returns this once the storage permission for a download is granted.
         */
        fun actionAfterDownload(): NavDirections =
            ActionOnlyNavDirections(R.id.action_after_download)
    }
}
