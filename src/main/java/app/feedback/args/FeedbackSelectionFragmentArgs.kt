/*
 * Rebuilds the navigation arguments for the feedback selection screen from a Bundle and requires a
 * non-null userExperienceOption.
 */
package app.feedback.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garmin.android.apps.variamobile.presentation.feedback.UserExperienceOption
import java.io.Serializable

data class FeedbackSelectionFragmentArgs(val userExperienceOption: UserExperienceOption): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackSelectionFragmentArgs {
      // Points the bundle at this class's loader so that a Parcelable option can be unmarshalled
      // when get runs.
      bundle.setClassLoader(FeedbackSelectionFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("userExperienceOption")) {
        throw IllegalArgumentException("Required argument \"userExperienceOption\" is missing and does not have an android:defaultValue")
      } else {
        // Enums pass this check because every Java enum is Serializable. A type that is neither is
        // rejected before anything is read.
        if (!Parcelable::class.java.isAssignableFrom(UserExperienceOption::class.java) && !Serializable::
              class.java.isAssignableFrom(UserExperienceOption::class.java)) {
          throw UnsupportedOperationException("${UserExperienceOption::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        } else {
          // A key that is present but holds null still fails here, so every returned instance
          // carries an option.
          val userExperienceOption = bundle.get("userExperienceOption") as UserExperienceOption?
          if (userExperienceOption == null) {
            throw IllegalArgumentException("Argument \"userExperienceOption\" is marked as non-null but was passed a null value.")
          } else {
            return FeedbackSelectionFragmentArgs(userExperienceOption)
          }
        }
      }
    }
  }
}
