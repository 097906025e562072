/*
 * Builds the navigation step to the custom flash preview screen, carrying one LightMode under the
 * argument key "previewLightMode". Callers get it only through the companion factory, which wraps
 * the mode in a private NavDirections. When navigation reads arguments, the mode is packed as
 * Parcelable or Serializable depending on the LightMode class. Equality and hash depend only on
 * the mode.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import java.io.Serializable

abstract class LightModesFragmentDirections {

    private class ActionToPreviewCustomFlash(lightMode: LightMode) : NavDirections {

        private val lightMode: LightMode

        init {
            this.lightMode = lightMode
        }

        /**
         * The navigation graph must provide this action from the current destination, or
         * navigating with it fails.
         */
        override val actionId: Int get() =
            R.id.action_createCustomFlashFragment_to_previewCustomFlashFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the LightMode class, not on the instance, and Parcelable wins
            // when both apply. If neither applies, every read of arguments throws. The receiving
            // screen must read the same key.
            if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
                result.putParcelable("previewLightMode", this.lightMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                result.putSerializable("previewLightMode", this.lightMode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LightMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares exact runtime classes, so a subclass instance is never equal.
            if (other == null || this::class.java != other::class.java) return false

            val that = other as ActionToPreviewCustomFlash

            return lightMode == that.lightMode
        }

        override fun hashCode(): Int {
            return lightMode.hashCode()
        }

        override fun toString(): String {
            return "ActionCreateCustomFlashFragmentToPreviewCustomFlashFragment(previewLightMode=$lightMode)"
        }
    }

    companion object {
        fun toPreviewCustomFlash(
            previewLightMode: LightMode
        ): NavDirections = ActionToPreviewCustomFlash(previewLightMode)
    }
}
