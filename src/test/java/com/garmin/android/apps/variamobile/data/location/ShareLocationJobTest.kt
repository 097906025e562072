package com.garmin.android.apps.variamobile.data.location

import app.ble.GattUuids
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import stubs.device.DeviceStandIn

/** Sharing the phone's location with a paired camera whose location overlay is on, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShareLocationJobTest {
    private val run = RunningApp()

    @Test
    fun aCameraWithItsLocationOverlayOnGetsThePhonesLocation() {
        ShadowLog.stream = System.out
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        camera.setSetting(GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, byteArrayOf(1))
        run.pairedEarlier(camera)
        run.start()
        run.runUntil("the phone's location on the camera", 20) { camera.positionsReceived().isNotEmpty() }
    }
}
