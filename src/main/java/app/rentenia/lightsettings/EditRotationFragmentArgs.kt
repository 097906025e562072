/*
 * Rebuilds the edit-rotation screen's two integer arguments from a navigation Bundle and fails
 * fast when either one is absent.
 */
package app.rentenia.lightsettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditRotationFragmentArgs(
    val selectedRotationIndex: Int,
    val rotationsNumber: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditRotationFragmentArgs {
      // The class loader is set before any read so the Bundle unpacks with this app's classes.
      bundle.classLoader = EditRotationFragmentArgs::class.java.classLoader
      val __selectedRotationIndex : Int
      // Both keys are required; checking for each key first means a missing key throws instead of
      // being read as 0.
      if (bundle.containsKey("selectedRotationIndex")) {
        __selectedRotationIndex = bundle.getInt("selectedRotationIndex")
      } else {
        throw IllegalArgumentException("Required argument \"selectedRotationIndex\" is missing and does not have an android:defaultValue")
      }
      val __rotationsNumber : Int
      if (bundle.containsKey("rotationsNumber")) {
        __rotationsNumber = bundle.getInt("rotationsNumber")
      } else {
        throw IllegalArgumentException("Required argument \"rotationsNumber\" is missing and does not have an android:defaultValue")
      }
      return EditRotationFragmentArgs(__selectedRotationIndex, __rotationsNumber)
    }
  }
}
