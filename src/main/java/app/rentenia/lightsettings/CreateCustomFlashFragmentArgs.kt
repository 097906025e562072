/*
 * Rebuilds the navigation arguments for the custom-flash editing screen from a Bundle, producing
 * the single required LightMode to edit. fromBundle first sets the bundle's class loader to this
 * class's loader so the stored value can be restored. It throws IllegalArgumentException when the
 * key is absent or holds null.
 */
package app.rentenia.lightsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import java.io.Serializable

data class CreateCustomFlashFragmentArgs(val lightModeToBeEdited: LightMode) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCustomFlashFragmentArgs =
            CreateCustomFlashFragmentArgs(
                (bundle.setClassLoader(CreateCustomFlashFragmentArgs::class.java.classLoader)
                    .let {
                        if (!bundle.containsKey("lightModeToBeEdited")) {
                            throw IllegalArgumentException("Required argument \"lightModeToBeEdited\" is missing and does not have an android:defaultValue")
                        }
                        // The LightMode type must be Parcelable or Serializable before the stored
                        // value is read back with a cast; otherwise UnsupportedOperationException
                        // is thrown.
                        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) || Serializable::class.java.isAssignableFrom(
                                LightMode::class.java
                            )
                        ) {
                            bundle.get("lightModeToBeEdited") as LightMode?
                                ?: throw IllegalArgumentException("Argument \"lightModeToBeEdited\" is marked as non-null but was passed a null value.")
                        } else throw UnsupportedOperationException(
                            "${LightMode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    })
            )
    }
}
