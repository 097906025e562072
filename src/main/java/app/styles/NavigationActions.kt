package app.styles

import com.garmin.android.apps.variamobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Used only through its companion, which builds the action from the generated resource id.
 */
abstract class NavigationActions  {
    companion object {
        /**
         * Enable location action.
         *
         * @return The navigation action to the enable location screen.
         */
        fun toEnableLocationAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_enableLocationFragment)
    }

}
