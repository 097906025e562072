/*
 * Builds the navigation action from the edit-rotation screen to the custom-flash screen, carrying
 * the LightMode being edited. toCreateCustomFlash returns a private data class holding the mode.
 * Each read of arguments packs the mode into a new Bundle under the key lightModeToBeEdited.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import java.io.Serializable

abstract class EditRotationDirections {

    private data class ActionEditRotationFragmentToCreateCustomFlashFragment(
        val lightModeToBeEdited: LightMode
    ) : NavDirections {
        override val actionId: Int = R.id.action_editRotationFragment_to_createCustomFlashFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs on the LightMode class at runtime. Parcelable is tried first, and
                // an enum passes as Serializable. A type with neither throws when arguments is
                // read, not when the directions object is created.
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
                    putParcelable("lightModeToBeEdited", this@ActionEditRotationFragmentToCreateCustomFlashFragment.lightModeToBeEdited as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    putSerializable("lightModeToBeEdited", this@ActionEditRotationFragmentToCreateCustomFlashFragment.lightModeToBeEdited as Serializable)
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
            }
    }

    companion object {
        fun toCreateCustomFlash(lightModeToBeEdited: LightMode): NavDirections =
            ActionEditRotationFragmentToCreateCustomFlashFragment(lightModeToBeEdited)
    }
}
