/*
 * Builds the navigation directions that lead away from the welcome screen. A companion factory
 * returns NavDirections, either forwarded from NavigationActions or wrapped in a private data
 * class that carries the user-warnings destination and prompt type. That class packs its two
 * fields into a Bundle, keyed by argument name, when navigation reads its arguments.
 */
package com.garmin.android.apps.variamobile.presentation.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment
import app.styles.NavigationActions
import java.io.Serializable

abstract class WelcomeFragmentDirections {
  private data class ActionToUserWarnings(
    public val nextDestination: UserWarningsFragment.Destination,
    public val promptType: UserWarningsFragment.PromptType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_user_warnings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class at runtime. A type that is neither Parcelable
        // nor Serializable leaves its key out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
          result.putParcelable("nextDestination", this.nextDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
          result.putSerializable("nextDestination", this.nextDestination as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
          result.putParcelable("promptType", this.promptType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
          result.putSerializable("promptType", this.promptType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * This forwards to NavigationActions and adds no action of its own.
     */
    public fun actionDefault(): NavDirections = NavigationActions.toEnableLocationAction()

    public
        /**
         * Callers can omit either argument, falling back to NONE and STANDARD. Because each call
         * returns a data-class instance, two calls with equal arguments compare equal.
         */
        fun actionToUserWarnings(nextDestination: UserWarningsFragment.Destination = UserWarningsFragment.Destination.NONE,
        promptType: UserWarningsFragment.PromptType = UserWarningsFragment.PromptType.STANDARD):
        NavDirections = ActionToUserWarnings(nextDestination, promptType)
  }
}
