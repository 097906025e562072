/*
 * Two singleton states telling whether device location is on or off.
 */
package com.garmin.android.apps.variamobile.domain.systemstate

sealed class LocationState {
    object Disabled : LocationState()
    object Enabled : LocationState()
}
