package com.garmin.android.apps.variamobile.presentation.wifi

import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.media.PairedCamera
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Joining a paired camera's Wi-Fi from the storage settings, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraWifiJobsTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun theStorageGalleryJoinsTheCamerasWifiAndOpensTheGallery() {
        camera.start()

        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.button_storage))
        run.clickText(run.activity.getString(R.string.lbl_option_gallery))
        run.runUntil("the Wi-Fi screen") { run.isOn(R.id.enableWifiFragment) }
        run.view<View>(R.id.wifi_enable_state).findViewById<View>(R.id.primaryButton)!!.performClick()

        // the Wi-Fi screen gives way to the gallery once the camera's network is joined
        run.runUntil("the gallery after the camera's Wi-Fi joined", 60) { run.isOn(R.id.galleryContainerFragment) }
    }
}
