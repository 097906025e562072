/*
 * Holds one Boolean navigation argument, skipToLights, and rebuilds it from a navigation Bundle; a
 * missing key yields false instead of an error.
 */
package app.menu.di

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceSettingsFragmentArgs(
    val skipToLights: Boolean
) : NavArgs {

    companion object {
        /**
         * Reconstructs this NavArgs implementation from a Bundle collected
         * from a Destination's Entry.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceSettingsFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = DeviceSettingsFragmentArgs::class.java.classLoader
            val __skipToLights : Boolean
            if (bundle.containsKey("skipToLights")) {
                __skipToLights = bundle.getBoolean("skipToLights")
            } else {
                __skipToLights = false
            }
            return DeviceSettingsFragmentArgs(__skipToLights)
        }
    }
}
