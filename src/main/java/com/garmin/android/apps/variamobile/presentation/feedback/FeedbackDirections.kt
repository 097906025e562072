/*
 * Builds the navigation action that carries a chosen UserExperienceOption to the next screen. The
 * companion factory wraps the option in a private NavDirections. That object rebuilds its
 * arguments Bundle on each read and stores the option under the key "userExperienceOption", which
 * the destination reads back.
 */
package com.garmin.android.apps.variamobile.presentation.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R
import java.io.Serializable

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * factory.
 */
abstract class FeedbackDirections private constructor() {
    private data class ActionToOption(
        val userExperienceOption: UserExperienceOption,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_option

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. An enum class such as
                // UserExperienceOption is Serializable, so the putSerializable branch stores it.
                if (Parcelable::class.java.isAssignableFrom(UserExperienceOption::class.java)) {
                    result.putParcelable("userExperienceOption",
                            this.userExperienceOption as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserExperienceOption::class.java)) {
                    result.putSerializable("userExperienceOption",
                            this.userExperienceOption as Serializable)
                } else {
                    throw UnsupportedOperationException(UserExperienceOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToOption(userExperienceOption: UserExperienceOption): NavDirections =
                ActionToOption(userExperienceOption)
    }
}
