package com.garmin.android.apps.variamobile.presentation.menu

import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.server.CameraServer
import stubs.server.UpdateServer

/** The camera's software update from the program's start: checked, downloaded from the update server, sent over the camera's Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SoftwareUpdateJobTest {
    private val run = RunningApp()

    companion object {
        private val updates = Files.createTempDirectory("updates").toFile()
        // The camera server serves media from here and keeps uploads separately, where the final
        // check reads them.
        private val media = Files.createTempDirectory("media").toFile()
        private val uploads = Files.createTempDirectory("uploads").toFile()
        private lateinit var updateServer: UpdateServer
        private lateinit var cameraServer: CameraServer

        /** The servers run before the program starts (it reads the update server's address as it starts). */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            updateServer = UpdateServer(updates)
            cameraServer = CameraServer(media, uploads)
            System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            updateServer.close()
            cameraServer.close()
            System.clearProperty("varia.softwareUpdateBaseUrl")
        }
    }

    private fun button(screen: Int, id: Int) = run.view<View>(screen).findViewById<View>(id)!!

    @Test
    fun theCamerasUpdateIsDownloadedAndSentOverItsWifi() {
        // 40 000 bytes repeating every 251, so a lost, repeated or misplaced block changes the
        // upload.
        val firmware = ByteArray(40_000) { (it % 251).toByte() }
        // Served for the camera's name at 4.60, newer than the 4.50 it reports, so an update is
        // offered.
        File(updates, "Radar Camera 3170/4.60/GARMIN").apply { mkdirs() }.resolve("GUPDATE.GCD").writeBytes(firmware)
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        // The camera answers over Wi-Fi through the camera server.
        camera.setCameraServer(cameraServer, media)
        run.pairedEarlier(camera)
        // Wi-Fi is on before start, so the Wi-Fi step can enable.
        run.wifi(true)
        run.start()
        run.online()
        // The camera counts as connected once the radar screen's camera controls are visible.
        run.runUntil("the camera connected") { run.view<View>(R.id.radarCameraControls).visibility == View.VISIBLE }

        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.lbl_software_updates))
        val version = R.id.software_update_version_option
        val offered = run.activity.getString(R.string.lbl_new_version_is_available)
        run.runUntil("the new version offered") { run.view<OptionView>(version).descriptionText?.toString() == offered }
        run.click(version)
        run.runUntil("what's new") { button(R.id.update_device_software_info_screen, R.id.update_device_now_button).isShown }
        run.tap(button(R.id.update_device_software_info_screen, R.id.update_device_now_button))
        // The button view is looked up once and polled. The Wi-Fi step screen must already be in
        // the layout.
        val turnOnWifi = button(R.id.update_device_wifi_enable_screen, R.id.primaryButton)
        run.runUntil("the Wi-Fi step after the download, the camera back on Bluetooth") { turnOnWifi.isShown && turnOnWifi.isEnabled }
        run.tap(turnOnWifi)
        run.runUntil("the update sent", 60) { run.view<View>(R.id.update_device_simple_info_screen).isShown }

        // The camera server stores the upload at GARMIN/GUPDATE.GCD under uploads.
        assertArrayEquals(firmware, File(uploads, "GARMIN/GUPDATE.GCD").readBytes())
    }
}
