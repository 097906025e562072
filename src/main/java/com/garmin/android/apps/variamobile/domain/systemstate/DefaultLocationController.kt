/*
 * Tracks whether any location provider is on and whether fine location permission is granted, and
 * publishes both as LiveData. The constructor reads the providers, registers a receiver for
 * provider changes and observes the process lifecycle. Provider state is refreshed only by that
 * receiver, and permission only on resume or on a call to the check.
 */
package com.garmin.android.apps.variamobile.domain.systemstate

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.radar.systemstate.LocationController

class DefaultLocationController(appContext: Context) : LocationController, DefaultLifecycleObserver {
    private val context = appContext

    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * This has no value until the init block fills it from the current providers.
     */
    private val locationStateLiveData = MutableLiveData<LocationState>()
    override val locationStates: LiveData<LocationState>
        get() = locationStateLiveData

    private val permissionGrantedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(hasLocationPermission())
    override val permissionGranted: LiveData<Boolean>?
        get() = permissionGrantedLiveData

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "Broadcast received: ${intent?.action}")
            when (intent?.action) {
                // A change to any provider triggers a full re-read instead of inspecting the
                // intent.
                LocationManager.PROVIDERS_CHANGED_ACTION -> locationStateLiveData.value = getLocationState()
            }
        }
    }

    /**
     * This must run on the main thread, because setting LiveData.value and adding a lifecycle
     * observer both require it.
     */
    init {
        locationStateLiveData.value = getLocationState()
        context.registerReceiver(stateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The on/off state of location is not re-read here; only the permission is.
     */
    override fun onResume(owner: LifecycleOwner) {
        Log.d(TAG, "onResume() called")
        val hasPermission = hasLocationPermission()
        if (hasPermission != permissionGrantedLiveData.value) {
            Log.d(TAG, "onResume: updated fine location permission granted=$hasPermission")
            permissionGrantedLiveData.value = hasPermission
        }
    }

    override fun getLocationState(): LocationState {
        // return Enabled if either provider is enabled
        return if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationState.Disabled
        } else {
            LocationState.Enabled
        }
    }

    override fun hasLocationPermission(): Boolean {
        // TODO: Currently only getting the fine location permission
        val hasPermission = checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // the live data is still null while it is being initialized
        if (permissionGrantedLiveData?.value != hasPermission) {
            permissionGrantedLiveData?.value = hasPermission
        }

        return hasPermission
    }

    companion object {
        private const val TAG = "LocationController"
    }
}
