package app.styles

import android.app.Application
import com.google.android.material.color.DynamicColors

/**
 * The application's style set-up, installed once from VariaMobileApp.onCreate before anything is
 * injected or started, so every activity created afterwards gets it.
 */
object AppStyles {
    /** Applies the system's dynamic colour scheme to the app's activities where the device offers one. */
    @JvmStatic
    fun install(application: Application) {
        // This does nothing where dynamic colour is not offered. Activities that already exist
        // when it runs keep their colours.
        DynamicColors.applyToActivitiesIfAvailable(application)
    }
}
