/*
 * Pulls the single LightMode argument for the custom-flash preview out of a navigation Bundle. It
 * checks, in order, that the key exists, that the type can be stored in a Bundle, and that the
 * value is non-null.
 */
package app.rentenia.lightsettings

import android.os.Bundle
import android.os.Parcelable
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import java.io.Serializable
import androidx.navigation.NavArgs

data class PreviewCustomFlashFragmentArgs(
    val previewLightMode: LightMode
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewCustomFlashFragmentArgs {
      bundle.classLoader = PreviewCustomFlashFragmentArgs::class.java.classLoader
      val __previewLightMode : LightMode?
      if (bundle.containsKey("previewLightMode")) {
        // LightMode is read with the untyped Bundle.get only if it is Parcelable or Serializable;
        // any other type throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)
            || Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
          __previewLightMode = bundle.get("previewLightMode") as LightMode?
        } else {
          throw UnsupportedOperationException(LightMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so previewLightMode is never null once
        // constructed.
        if (__previewLightMode == null) {
          throw IllegalArgumentException("Argument \"previewLightMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewLightMode\" is missing and does not have an android:defaultValue")
      }
      return PreviewCustomFlashFragmentArgs(__previewLightMode)
    }
  }
}
