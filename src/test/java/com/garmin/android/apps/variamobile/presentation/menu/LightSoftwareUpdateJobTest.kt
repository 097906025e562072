package com.garmin.android.apps.variamobile.presentation.menu

import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState
import com.garmin.android.apps.variamobile.presentation.radar.view.RadarConnectionView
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
import stubs.server.UpdateServer

/** The light's software update from the program's start: checked, downloaded, sent over the device connection's file transfer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LightSoftwareUpdateJobTest {
    private val run = RunningApp()

    companion object {
        // One update directory per class, served by the update server and filled by each test
        // before the program starts.
        private val updates = Files.createTempDirectory("updates").toFile()
        private lateinit var updateServer: UpdateServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            updateServer = UpdateServer(updates)
            // Set before any test starts the program, which reads the update server's address as
            // it starts.
            System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            updateServer.close()
            // Cleared so later test classes do not reach a closed server.
            System.clearProperty("varia.softwareUpdateBaseUrl")
        }
    }

    private fun button(screen: Int, id: Int) = run.view<View>(screen).findViewById<View>(id)!!

    @Test
    fun theLightsUpdateIsDownloadedAndSentOverItsFileTransfer() {
        // 30 000 bytes whose pattern repeats every 241. A block lost, repeated or out of order
        // during transfer changes the bytes received.
        val firmware = ByteArray(30_000) { (it % 241).toByte() }
        // Served under the light's path for version 3.20, newer than the 3.10 the light reports,
        // so an update is offered.
        File(updates, "006-B0004-00/3.20/GARMIN").apply { mkdirs() }.resolve("GUPDATE.GCD").writeBytes(firmware)
        val light = DeviceStandIn(DeviceStandIn.Kind.RADAR_LIGHT, "C0:FF:EE:00:00:14", "Radar Light 3160", "4", 3160L, "3.10")
        light.enableMultiLink(4)
        run.pairedEarlier(light)
        run.start()
        // Online only after start, so the update check runs against a program already up.
        run.online()
        run.runUntil("the light connected") {
            run.isOn(R.id.radarFragment) && run.view<RadarConnectionView>(R.id.radarConnectionView).state is DeviceState.Connected
        }
        // The update goes over the light's file transfer, so the test does not go on until that
        // link is configured.
        run.runUntil("the light's file link up") { light.isGfdiConfigured() }

        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.lbl_software_updates))
        val version = R.id.software_update_version_option
        val offered = run.activity.getString(R.string.lbl_new_version_is_available)
        // A longer limit than the default, for the check over the network.
        run.runUntil("the new version offered", 60) { run.view<OptionView>(version).descriptionText?.toString() == offered }
        run.click(version)
        run.runUntil("what's new") { button(R.id.update_device_software_info_screen, R.id.update_device_now_button).isShown }
        run.tap(button(R.id.update_device_software_info_screen, R.id.update_device_now_button))
        val consent = R.id.updateDeviceErtlInfoScreen
        // The consent screen shows only after the download finishes.
        run.runUntil("the consent after the download") { run.view<View>(consent).isShown }
        run.tap(button(consent, R.id.updateErtlConsentCheck))
        run.tap(button(consent, R.id.updateErtlOperationalCheck))
        run.tap(button(consent, R.id.updateErtlContinueButton))
        run.runUntil("the update sent", 60) { run.view<View>(R.id.updateErtlUploadComplete).isShown }

        // Exactly one update reached the light, byte for byte the one served.
        assertArrayEquals(firmware, light.softwareUpdatesReceived().single())
    }
}
