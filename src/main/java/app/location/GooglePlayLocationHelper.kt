/*
 * Wraps the context it is given to hand out a fused location client and to report whether Google
 * Play services are usable on this device.
 */
package app.location

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Helper class for interacting with the Google Play Services Location Fused Location Provider
 * via the FusedLocationProviderClient.
 */
class GooglePlayLocationHelper(appContext: Context) {

    companion object {
    }

    private val context = appContext

    fun getLocationClient(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    fun isPlayServicesAvailable(): Boolean {
        // The raw status code is logged before being reduced to a Boolean, so the reason for a
        // false result stays visible in logcat.
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        Log.d("GooglePlayLocationHelper", "googlePlayServicesAvailable: availability status=$result")
        return result == ConnectionResult.SUCCESS
    }
}
