/*
 * Declares the contract for a stream of device locations at a chosen update interval and accuracy;
 * each option is a singleton whose toString gives a short label for logs.
 */
package com.garmin.android.apps.variamobile.data.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationProvider {
    sealed class LocationFrequency(
        val intervalMillis: Long
    ) {
        object OneSecondFrequency : LocationFrequency(1000L) {
            override fun toString(): String = "High"
        }
    }

    sealed class LocationAccuracy {
        object HighAccuracy : LocationAccuracy() {
            override fun toString(): String = "High"
        }

        object MediumAccuracy : LocationAccuracy() {
            override fun toString(): String = "Medium"
        }
    }

    fun getLocationFlow(
        frequency: LocationFrequency,
        locationAccuracy: LocationAccuracy
    ): Flow<Location>
}
