package com.garmin.android.apps.variamobile.presentation.wifi

import android.Manifest
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.media.PairedCamera
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The app may not use the phone's location when the camera's Wi-Fi is to be joined: the Wi-Fi screen asks for the permission. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocationPermissionJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun theWifiScreenAsksForTheLocationPermission() {
        // The camera starts with the location permission withheld.
        camera.start(locationAllowed = false)
        // Opening the gallery alone leads to the permission request.
        camera.openGallery()
        run.runUntil("the request for the location permission") {
            // Both fine and coarse location must be asked for together. The list comparison also
            // checks their order.
            shadowOf(run.activity).lastRequestedPermission?.requestedPermissions?.toList() ==
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
