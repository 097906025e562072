/*
 * Drives the started app through its own settings screens under Robolectric: sounds and vibration,
 * the diagnostic report, the feedback prompt, the help page's support link and the
 * Bluetooth-permission banner. Each test starts the app through start(), which points it at a
 * local UploadServer writing into a temporary directory. It then reaches the screen it needs by
 * navigating or by tapping through click(). runMain advances the main looper in 50 ms steps
 * against a real-time deadline, so uploads and other background work get time to finish. screen()
 * always reads the fragment currently shown by the nav host.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.styles.FlashStepTables
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.MainActivity
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.UploadServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The app's own screens from the program's start: sounds and alerts, the diagnostic report, the feedback
 * prompt and the system-message banner.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsJobsTest {
    private val running = RunningApp()
    private val app = running.app
    /**
     * The UploadServer writes into this directory, so the report test can look for the uploaded
     * file on disk.
     */
    private val uploads = Files.createTempDirectory("uploads").toFile()
    private val uploadServer = UploadServer(uploads)

    @After
    fun stopServer() = uploadServer.close()

    /**
     * Runs at least once, even when millis is 0, and stops early once until() holds. Reaching the
     * deadline does not fail the test, so the caller must assert afterwards.
     */
    private fun runMain(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    private fun start(): NavController {
        // Must be set before running.start(), so the app already sees the local server's address
        // when it begins.
        System.setProperty("varia.omtBaseUrl", uploadServer.baseUrl())
        running.start()
        runMain(300)
        return running.nav
    }

    /**
     * The primary navigation fragment of the nav host is the current destination. The !! throws if
     * none is set yet.
     */
    private fun screen(): Fragment =
        (running.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) {
        // Looks the view up in the current screen at the moment of the tap; the !! fails the test
        // if that screen has no such id.
        running.tap(screen().requireView().findViewById<View>(id)!!)
        runMain(200)
    }

    @Test
    fun turningSoundsAndVibrationOffSilencesTheRadarAlerts() {
        start().navigate(R.id.appSettingsFragment)
        runMain(200)
        click(R.id.soundsAndAlertsOption)
        assertTrue(screen() is SoundsAndAlertsFragment)

        val toggle = screen().requireView().findViewById<View>(R.id.option_view_sounds)!!
            .findViewById<View>(R.id.option_toggle_button)!!
        assertEquals(View.VISIBLE, toggle.visibility)
        toggle.isPressed = true // the user's tap
        running.tap(toggle)
        runMain(200)

        assertFalse(app.generalPreferenceRepository.isAlertsEnabled())

        // the vibration switch turns off what the vibration alerts read
        val vibration = screen().requireView().findViewById<View>(R.id.option_view_vibration)!!
            .findViewById<View>(R.id.option_toggle_button)!!
        vibration.isPressed = true
        running.tap(vibration)
        runMain(200)
        assertFalse(app.generalPreferenceRepository.isVibrate())
    }

    @Test
    fun diagnosticReportGoesToTheUploadServerUnderTheSupportCode() {
        start().navigate(R.id.appSettingsFragment)
        runMain(200)
        click(R.id.diagnosticReportOption)
        screen().requireView().findViewById<EditText>(R.id.enter_code_edit)!!.setText("ab12c")
        runMain(200)
        click(R.id.send_report_button)

        // The code is typed in lower case but the file is expected under the upper-case code, so
        // the app must upper-case it.
        val report = File(uploads, "logs/AB12C")
        // Waits up to 10 s, until the file exists and the send button is hidden, before the file
        // size and the success text are checked.
        runMain(10_000) { report.exists() && screen().view?.findViewById<View>(R.id.send_report_button)?.visibility == View.GONE }
        assertTrue(report.length() > 0)
        assertEquals(
            app.getString(R.string.diagnostic_report_successfully_sent),
            screen().requireView().findViewById<TextView>(R.id.diagnostic_report_description)!!.text.toString()
        )
    }

    @Test
    fun feedbackPromptComesOnALaterDaysStartAfterDaysOfUseAndLeadsToTheChosenExperience() {
        val today = System.currentTimeMillis() / 1000
        app.generalPreferenceRepository.setFrameRate(1) // the feedback counter: one earlier day of use
        // Seconds, to match today: 3 × 86 400 = 259 200 s, so the last update was three days back.
        app.generalPreferenceRepository.setLastFeedbackCounterUpdateTimestamp(today - 3 * 86_400)
        // The first start counts this day of use (1 becomes 2) but does not show the prompt yet.
        assertNotEquals(R.id.feedbackRootFragment, start().currentDestination!!.id)
        assertEquals(2, app.generalPreferenceRepository.getBitrate()) // today's start counted

        // the next day's start
        app.generalPreferenceRepository.setLastFeedbackCounterUpdateTimestamp(today - 86_400)
        // Finishing the activity and building a new MainActivity stands for the next day's start.
        // The timestamp was moved back by only one day first.
        running.activity.finish()
        running.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMain(300)
        val nav = running.nav
        assertEquals(R.id.feedbackRootFragment, nav.currentDestination!!.id)

        click(R.id.great_experience_icon)

        assertEquals(R.id.feedbackSelectionFragment, nav.currentDestination!!.id)
    }

    @Test
    fun deviceSupportButtonOpensTheSupportPage() {
        start().navigate(R.id.helpFragment)
        runMain(200)
        click(R.id.device_support_button)
        // nextStartedActivity is null if nothing was launched, and then the comparison fails.
        assertEquals(FlashStepTables.supportHomeUrl, shadowOf(running.activity).nextStartedActivity?.dataString)
    }

    @Test
    fun missingBluetoothPermissionShowsABannerThatAsksForIt() {
        start().navigate(R.id.appSettingsFragment)
        // Gives the banner 500 ms to appear. The test relies on BLUETOOTH_CONNECT not being
        // granted at the start.
        runMain(500)
        val banner = screen().requireView().findViewById<View>(R.id.top_system_message_fragment_container)!!
        val text = banner.findViewById<TextView>(R.id.system_message_content)!!
        assertTrue(text.isShown)
        assertEquals(app.getString(R.string.alert_message_bluetooth_permission_required), text.text.toString())

        running.tap(banner.findViewById<View>(R.id.secondaryButton)!!)
        runMain(200)

        // The banner's secondary button must have asked for BLUETOOTH_CONNECT among the
        // permissions in the last request.
        assertTrue(Manifest.permission.BLUETOOTH_CONNECT in shadowOf(running.activity).lastRequestedPermission.requestedPermissions)
    }
}
