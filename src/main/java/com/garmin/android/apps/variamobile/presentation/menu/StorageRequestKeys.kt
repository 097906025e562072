/*
 * Builds navigation directions for three menu destinations; the format and gallery actions carry
 * no arguments, while the Wi-Fi action passes the caller's request key in a Bundle.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R

abstract class StorageRequestKeys {
    companion object {
        fun actionToFormatSDCardFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_formatSDCardFragment)
        }

        fun actionToGalleryContainerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_galleryContainerFragment)
        }

        fun actionToWifiFragment(requestKey: String?): NavDirections {
            return ActionToWifiFragment(requestKey)
        }
    }

    private data class ActionToWifiFragment(
        private val requestKey: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_wifi_fragment
        /**
         * A new Bundle is built on every read, so changes to one returned Bundle do not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null request key is still stored under the "requestKey" name, as a null value.
                result.putString("requestKey", this.requestKey)
                return result
            }
    }
}
