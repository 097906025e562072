/*
 * Navigation actions that leave the media screens, each wrapping a fixed action id with no
 * arguments.
 */
package com.garmin.android.apps.variamobile.presentation.media

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

class MediaFragmentDirections private constructor() {
    companion object {
        /**
         * Uses the action from the media view fragment to the download fragment, and no arguments
         * are passed along.
         */
        fun toMediaDownloadFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mediaViewFragment_to_mediaDownloadFragment)
        }

        /** Back to the gallery container, dropping the viewer from the back stack. */
        fun actionMediaFragmentToRootFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mediaFragment_to_rootFragment)
    }
}
