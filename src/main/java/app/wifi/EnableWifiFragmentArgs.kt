/*
 * Holds the one optional request key passed as navigation arguments and rebuilds it from a Bundle.
 */
package app.wifi

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnableWifiFragmentArgs(
    val requestKey: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableWifiFragmentArgs {
            bundle.classLoader = EnableWifiFragmentArgs::class.java.classLoader
            // A missing key gives null instead of failing, and so does a key stored with a null
            // value.
            val requestKey = if (bundle.containsKey("requestKey")) {
                bundle.getString("requestKey")
            } else null
            return EnableWifiFragmentArgs(requestKey = requestKey)
        }
    }
}
