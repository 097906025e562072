/*
 * Supplies a location provider: each call builds a new FusedLocationProvider backed by a
 * GooglePlayLocationHelper for the given context.
 */
package app.location2

import android.content.Context
import app.location.GooglePlayLocationHelper
import com.garmin.android.apps.variamobile.data.location.FusedLocationProvider
import com.garmin.android.apps.variamobile.data.location.LocationProvider

object LocationProviderFactory {

    fun createLocationProvider(appContext: Context): LocationProvider = FusedLocationProvider(
        helper = GooglePlayLocationHelper(appContext)
    )
}
