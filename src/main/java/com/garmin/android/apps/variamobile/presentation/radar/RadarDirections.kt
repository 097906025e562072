/*
 * Builds the navigation actions the radar screen can start, each a NavDirections value pairing an
 * action id with an arguments bundle. Actions without values use ActionOnlyNavDirections, while
 * the three that carry values are private data classes whose arguments getter fills a new Bundle
 * on each read. Callers reach them only through the companion's functions, and the bundle keys
 * written here are the names the destinations have to look up.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import android.os.Bundle
import android.os.Parcelable
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RadarDirections {

    companion object {

        /**
         * Actions without arguments use ActionOnlyNavDirections with only the destination id.
         */
        fun toAppSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_appSettingsFragment)
        }

        /**
         * Action to open the device settings; [skipToLights] is passed on as an argument.
         */
        fun toDeviceSettings(skipToLights: Boolean = false): NavDirections =
            ActionToDeviceSettings(skipToLights)

        fun toFeedbackLoop(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_feedback_loop)
        }

        fun toFormatSdCard(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_formatSDCardFragment)
        }

        fun toGallery(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_gallery_container_fragment)
        }

        fun toPairing(): NavDirections = ActionOnlyNavDirections(R.id.action_to_pairing)

        fun toSpeedOverlay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_radarFragment_to_speed_overlay)

        /**
         * Both arguments have defaults, so a bare call sends NONE as the next destination and
         * STANDARD as the prompt type.
         */
        fun toUserWarnings(
            nextDestination: UserWarningsFragment.Destination = UserWarningsFragment.Destination.NONE,
            promptType: UserWarningsFragment.PromptType = UserWarningsFragment.PromptType.STANDARD
        ): NavDirections = ActionToUserWarnings(nextDestination, promptType)

        fun toWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome_fragment)

        /**
         * A null requestKey is still passed on and ends up stored as a null string under the
         * requestKey key.
         */
        fun toWifiFragment(requestKey: String?): NavDirections = ActionToWifiFragment(requestKey)
    }

    private data class ActionToDeviceSettings(
        val skipToLights: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_device_settings

        /**
         * A fresh Bundle is built on every read, so changing one returned bundle never affects the
         * next one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("skipToLights", this.skipToLights)
            return result
        }
    }

    private data class ActionToUserWarnings(
        val nextDestination: UserWarningsFragment.Destination,
        val promptType: UserWarningsFragment.PromptType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_user_warnings

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type check runs on the classes at runtime: Parcelable is tried before
            // Serializable, and if the type is neither, nextDestination is left out of the bundle
            // without any error.
            if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
                result.putParcelable("nextDestination", nextDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
                result.putSerializable("nextDestination", nextDestination as Serializable)
            }
            // The same choice applies to promptType; a type that is neither Parcelable nor
            // Serializable leaves the key absent.
            if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
                result.putParcelable("promptType", promptType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
                result.putSerializable("promptType", promptType as Serializable)
            }
            return result
        }
    }

    private data class ActionToWifiFragment(
        val requestKey: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_wifi_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestKey", this.requestKey)
            return result
        }
    }
}
