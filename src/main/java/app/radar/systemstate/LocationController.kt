package app.radar.systemstate

import androidx.lifecycle.LiveData
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState

/**
 * The phone's location switch and the location permission.
 */
interface LocationController {
    val locationStates: LiveData<LocationState>
    /**
     * Nullable, unlike locationStates, so callers must handle having no permission stream.
     */
    val permissionGranted: LiveData<Boolean>?

    fun getLocationState(): LocationState
    fun hasLocationPermission(): Boolean
}
