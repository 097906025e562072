package com.garmin.android.apps.variamobile.presentation.wifi

import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.server.CameraServer
import java.nio.file.Files

/** Joining a paired camera's Wi-Fi from the storage settings, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraWifiJobsTest {
    private val run = RunningApp()
    private val media = Files.createTempDirectory("media").toFile()
    private val server = CameraServer(media, Files.createTempDirectory("uploads").toFile())
    private val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")

    @After
    fun stop() = server.close()

    @Test
    fun theStorageGalleryJoinsTheCamerasWifiAndOpensTheGallery() {
        camera.setCameraServer(server, media)
        camera.advertise()
        camera.bondWithPhone()
        run.grantPermissions()
        run.bluetooth(true)
        run.wifi(true)
        run.app.generalPreferenceRepository.lastKnownDeviceAddress.value = camera.address
        run.start()
        run.runUntil("the camera connected") { run.view<View>(R.id.radarCameraControls).visibility == View.VISIBLE }

        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.button_storage))
        run.clickText(run.activity.getString(R.string.lbl_option_gallery))
        run.runUntil("the Wi-Fi screen") { run.isOn(R.id.enableWifiFragment) }
        run.view<View>(R.id.wifi_enable_state).findViewById<View>(R.id.primaryButton)!!.performClick()

        run.runUntil("the gallery after the camera's Wi-Fi joined", 60) { run.isOn(R.id.galleryContainerFragment) }
    }
}
