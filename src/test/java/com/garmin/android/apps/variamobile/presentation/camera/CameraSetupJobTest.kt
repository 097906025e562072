package com.garmin.android.apps.variamobile.presentation.camera

import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.media.PairedCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Camera setup from the camera settings: the camera's Wi-Fi is joined and its live preview starts. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraSetupJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun theLivePreviewStartsOverTheCamerasWifi() {
        camera.openCameraSetup()

        // the preview in place of the Wi-Fi states, loading the camera's stream
        run.runUntil("the live preview", 60) { runCatching { run.shown<View>(R.id.liveCameraView) }.isSuccess }
        // Once the camera's Wi-Fi is joined, the enable state must be gone, not just covered.
        assertEquals(View.GONE, run.view<View>(R.id.wifi_enable_state).visibility)
        assertEquals(View.VISIBLE, run.view<View>(R.id.liveCameraLoadingIndicator).visibility)
    }
}
