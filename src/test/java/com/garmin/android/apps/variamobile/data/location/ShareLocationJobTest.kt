package com.garmin.android.apps.variamobile.data.location

import androidx.work.WorkManager
import app.ble.GattUuids
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn

/**
 * Sharing the phone's location with a paired camera whose location overlay is on, from the program's start. The
 * sharing starts (on SDK 35 as the ShareLocationWorker); the locations themselves come from Play services' fused
 * provider, which needs the Play services app that Robolectric doesn't have, so none reaches the camera here.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShareLocationJobTest {
    private val run = RunningApp()

    @Test
    fun aCameraWithItsLocationOverlayOnStartsTheSharing() {
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        camera.setSetting(GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, byteArrayOf(1))
        run.pairedEarlier(camera)
        run.start()
        run.runUntil("the location sharing started") {
            WorkManager.getInstance(run.app).getWorkInfosForUniqueWork("SHARE_LOCATION_WORK").get().isNotEmpty()
        }
    }
}
