package com.garmin.android.apps.variamobile.presentation.menu

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import app.device.DeveloperPrefRepo
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn

/**
 * The app settings' rows from the program's start, with a radar paired earlier in range: the radar screen's settings
 * icon, then the location permission, the safety warnings and the copyright notices; and the developer options.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppSettingsRowsJobsTest {
    private val run = RunningApp()

    private fun openAppSettings() {
        run.pairedEarlier(DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60"))
        run.start()
        run.runUntil("the radar screen") { run.isOn(R.id.radarFragment) }
        run.click(R.id.appSettingsIcon)
        assertTrue(run.isOn(R.id.appSettingsFragment))
    }

    @Test
    fun managingTheLocationPermissionWithLocationOffLeadsToThePhonesLocationSettingsAndBack() {
        run.location(false)
        openAppSettings()
        run.click(R.id.locationPermissionOption)
        assertTrue(run.isOn(R.id.locationPermissionSettingsFragment))

        run.click(R.id.manage_permission_button)
        assertTrue(run.isOn(R.id.enableLocationFragment))
        run.click(R.id.enableLocationButton)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(run.activity).nextStartedActivity.action)

        run.location(true) // the user turns location on there and comes back
        run.idle()
        assertTrue(run.isOn(R.id.locationPermissionSettingsFragment))
    }

    @Test
    fun theSafetyWarningsCanBeReadAgainAndLeftWithBack() {
        openAppSettings()
        run.click(R.id.user_warnings_option)
        assertTrue(run.isOn(R.id.userWarningsFragment))

        val text = run.view<ScrollView>(R.id.warningsContentContainer).getChildAt(0) as TextView
        assertEquals(run.activity.getString(R.string.content_user_warnings), text.text.toString())
        assertFalse(run.view<View>(R.id.acceptButton).isShown)
        assertFalse(run.view<View>(R.id.declineButton).isShown)

        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()
        assertTrue(run.isOn(R.id.appSettingsFragment))
    }

    @Test
    fun theCopyrightNoticesShowTheLicences() {
        openAppSettings()
        run.click(R.id.copyright_option)
        assertTrue(run.isOn(R.id.copyrightFragment))

        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        val page = shadowOf(webView(run.activity.window.decorView)!!).lastLoadDataWithBaseURL
        assertEquals("text/html", page.mimeType)
        assertEquals(run.activity.resources.openRawResource(R.raw.copyrights).reader().readText(), page.data)
    }

    @Test
    fun developerOptionsTurnedOnFromTheVersionKeepTheDataFlowTimeout() {
        openAppSettings()
        run.nav.navigate(R.id.action_to_settings) // the older settings menu: nothing in this version leads to it
        run.idle()
        repeat(SettingsViewModel.TAPS_TO_ENABLE_DEVELOPER_OPTIONS) { run.click(R.id.option_version) }
        run.click(R.id.developer_option)
        assertTrue(run.isOn(R.id.developerOptionsFragment))

        val timeout = run.view<View>(R.id.data_flow_timeout_edit).findViewById<EditText>(R.id.option_edit_text)!!
        assertTrue(timeout.isShown)
        assertEquals("2000", timeout.text.toString())
        timeout.setText("5000")
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle()

        assertTrue(run.isOn(R.id.settingsFragment))
        assertEquals(5000L, DeveloperPrefRepo(run.app).startedAt)
    }
}
