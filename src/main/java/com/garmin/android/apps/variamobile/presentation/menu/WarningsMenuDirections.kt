/*
 * Builds navigation actions from the warnings menu. Four targets use plain
 * ActionOnlyNavDirections. The user warnings action also carries a next destination and a prompt
 * type, which the private ActionToUserWarnings class packs into a Bundle. Value equality on those
 * two fields makes two requests with the same arguments compare equal.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment

class WarningsMenuDirections private constructor() {
  public companion object Actions {
    /**
     * Both arguments have defaults, so a call with none navigates with NONE and STANDARD.
     */
    public fun actionToUserWarnings(
      nextDestination: UserWarningsFragment.Destination = UserWarningsFragment.Destination.NONE,
      promptType: UserWarningsFragment.PromptType = UserWarningsFragment.PromptType.STANDARD
    ): NavDirections = ActionToUserWarnings(nextDestination, promptType)

    public fun actionToSoundsAndAlerts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_soundsAndAlertsFragment)

    public fun actionToLocationPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_location_permission)

    public fun actionToDiagnosticReport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_diagnostic_report)

    public fun actionToCopyright(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_copyright)
  }

  private class ActionToUserWarnings(
    public val nextDestination: UserWarningsFragment.Destination,
    public val promptType: UserWarningsFragment.PromptType
  ) : NavDirections {
    /**
     * Every instance uses this one action id; only the argument bundle differs.
     */
    public override val actionId: Int = R.id.action_to_user_warnings

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle writer from each argument's declared type: Parcelable first, then
        // Serializable. A type implementing neither is left out of the bundle. A new bundle is
        // built on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
          result.putParcelable("nextDestination", this.nextDestination as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserWarningsFragment.Destination::class.java)) {
          result.putSerializable("nextDestination", this.nextDestination as java.io.Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
          result.putParcelable("promptType", this.promptType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserWarningsFragment.PromptType::class.java)) {
          result.putSerializable("promptType", this.promptType as java.io.Serializable)
        }
        return result
      }

    /**
     * Two instances are equal only when both fields match, which agrees with hashCode combining
     * the same two fields.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is WarningsMenuDirections.ActionToUserWarnings) {
        return false
      }
      if (this.nextDestination != other.nextDestination) {
        return false
      }
      if (this.promptType != other.promptType) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Mixes the two field hashes as 31 * a + b; for example, hashes 2 and 5 give 67.
      var result = this.nextDestination.hashCode()
      result = 31 * result + this.promptType.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionToUserWarnings(nextDestination=${this.nextDestination}, promptType=${this.promptType})"
    }
  }
}
