/*
 * Turns fused location updates from Google Play services into a cold Flow of Location values. Each
 * collection runs the callbackFlow block. The block checks that Play services is available, builds
 * a LocationRequest from the chosen interval and priority, and registers a LocationUpdateCallback
 * that pushes each delivered fix into the flow's channel. A setup failure closes the flow with
 * that exception. When the collector stops, awaitClose unregisters the callback so updates do not
 * outlive the flow.
 */
package com.garmin.android.apps.variamobile.data.location

import android.location.Location
import android.os.Looper
import android.util.Log
import app.location.GooglePlayLocationHelper
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FusedLocationProvider(
    private val helper: GooglePlayLocationHelper
) : LocationProvider {
    override fun getLocationFlow(
        frequency: LocationProvider.LocationFrequency,
        accuracy: LocationProvider.LocationAccuracy
    ): Flow<Location> {
        Log.d(TAG, "getLocationFlow() called with: frequency = $frequency, accuracy = $accuracy")

        return callbackFlow {
            if (!helper.isPlayServicesAvailable()) {
                Log.e(TAG, "getLocationFlow: Google Play services is not available, closing Flow.")
                // Closing with a cause makes collectors see this exception, for example in the
                // catch in LocationSharingCore; returning here skips registration entirely.
                close(GooglePlayServicesNotAvailableException(-1))
                return@callbackFlow
            }

            // Each collection gets its own callback, and removeLocationUpdates must be given this
            // same instance to unregister it.
            val locationCallback = LocationUpdateCallback(this)
            val locationClient = helper.getLocationClient()

            try {
                val request = createLocationRequest(frequency, accuracy)
                // Fixes arrive on the main looper whatever dispatcher collects the flow; trySend
                // in the callback does not suspend.
                val task = locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                task.addOnFailureListener { e ->
                    Log.e(TAG, "getLocationFlow: error requesting location updates", e)
                    close(cause = e)
                }
            } catch (e: SecurityException) {
                Log.e(TAG, "getLocationFlow: could not request location updates from FusedLocationProviderClient", e)
                close(cause = e)
            }

            // callbackFlow needs this suspension to keep the producer alive until an error above
            // or the collector's cancellation closes the channel.
            awaitClose {
                Log.d(TAG, "getLocationFlow: Flow is closed, performing cleanup...")
                locationClient.removeLocationUpdates(locationCallback)
            }
        }
    }

    private fun createLocationRequest(
        frequency: LocationProvider.LocationFrequency,
        locationAccuracy: LocationProvider.LocationAccuracy
    ): LocationRequest {
        return LocationRequest.create().apply {
            interval = frequency.intervalMillis
            priority = when (locationAccuracy) {
                LocationProvider.LocationAccuracy.HighAccuracy -> LocationRequest.PRIORITY_HIGH_ACCURACY
                LocationProvider.LocationAccuracy.MediumAccuracy -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
        }
    }

    private class LocationUpdateCallback(
        private val producer: ProducerScope<Location>
    ) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            Log.d(TAG, "onLocationResult() called")
            // A single result can carry several fixes, and each is sent separately; a fix the
            // channel cannot accept is dropped and only logged.
            result.locations.forEach { location ->
                val sendResult: ChannelResult<Unit> = producer.trySend(location)
                when {
                    sendResult.isSuccess ->
                        Log.d(TAG, "onLocationResult: successfully sent location $location to the Flow")

                    sendResult.isFailure ->
                        Log.e(TAG, "onLocationResult: failed sending location $location to the Flow")

                    sendResult.isClosed ->
                        Log.e(
                            TAG,
                            "onLocationResult: could not send location $location to the Flow, channel might be closed"
                        )
                }
            }
        }
    }

    companion object {
        private const val TAG = "FusedLocationProvider"
    }
}
