package com.garmin.android.apps.variamobile.data.location

import android.location.Location
import android.location.LocationManager
import app.ble.GattUuids
import app.ui.toEpochSeconds
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.playservices.PlayServicesStandIn

/**
 * Sharing the phone's location and speed with a paired camera whose location and speed overlays are on, from the
 * program's start: the phone has Play services (its fused location stand-in serves Android's GPS fixes), and the
 * ShareLocationWorker hands each fix on to the camera as a position and a speed injection.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [PlayServicesStandIn.Availability::class, PlayServicesStandIn.FusedLocation::class])
class ShareLocationJobTest {
    private val run = RunningApp()

    @Test
    fun thePhonesPositionAndSpeedReachACameraWithItsOverlaysOn() {
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        camera.setSetting(GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, byteArrayOf(1))
        camera.setSetting(GattUuids.SPEED_OVERLAY_CHARACTERISTIC, byteArrayOf(1))
        run.pairedEarlier(camera)
        run.start()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 47.3769; longitude = -8.5417; altitude = 408.0; speed = 7.5f; time = 1_700_000_000_000L
        }
        val locationManager = shadowOf(run.app.getSystemService(LocationManager::class.java))
        run.runUntil("the phone's position and speed reached the camera") {
            locationManager.simulateLocation(fix)
            camera.positionsReceived().isNotEmpty() && camera.speedsReceived().isNotEmpty()
        }
        val (latitude, longitude, altitude, time) = camera.positionsReceived().first().toList()
        assertEquals(47.3769, latitude, 1e-6) // the device's semicircles are finer than 1e-7 degrees
        assertEquals(-8.5417, longitude, 1e-6)
        assertEquals(listOf(408.0, fix.time.toEpochSeconds().toDouble()), listOf(altitude, time))
        assertEquals(7.5, camera.speedsReceived().first(), 0.0)
    }
}
