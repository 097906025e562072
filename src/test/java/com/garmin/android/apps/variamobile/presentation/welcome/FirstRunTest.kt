package com.garmin.android.apps.variamobile.presentation.welcome

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn

/** First run and pairing, from the program's start, against a radar stand-in in range. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FirstRunTest {
    private val run = RunningApp()
    private val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")

    /** Paired once before (so no welcome), the radar in range, Bluetooth on: the pairing screen finds it. */
    private fun pairingFindsTheRadar() {
        run.app.generalPreferenceRepository.setOpen(true)
        // Advertising, permissions and Bluetooth are all in place before the start, so the pairing
        // screen finds everything it needs from its first step.
        radar.advertise()
        run.grantPermissions()
        run.bluetooth(true)
        run.start()
        assertTrue(run.isOn(R.id.pairingFragment))
        // The pairing screen moves to a state's views as the display draws its frames; Robolectric draws none.
        run.runUntil("the radar found") {
            run.activity.window.decorView.draw(Canvas())
            // The wait needs the button at full alpha, not only shown, so its state's views have
            // finished appearing.
            run.view<View>(R.id.pairingThatIsMineButton).let { it.isShown && it.alpha == 1f }
        }
        assertTrue(run.view<TextView>(R.id.pairingTitleDeviceFound).text.contains("Radar 3150"))
    }

    @Test
    fun welcomeAsksForBluetoothThenLeadsThroughTheWarningsToPairing() {
        run.bluetooth(false)
        run.start()
        assertTrue(run.isOn(R.id.welcomeFragment))

        // The app asks for the nearby-devices permission; the user allows it.
        val request = shadowOf(run.activity).lastRequestedPermission!!
        // Permissions are granted before the result is delivered, so a later permission check
        // agrees with the result.
        run.grantPermissions()
        run.activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        run.idle()

        // Bluetooth is off: the user turns it on through the system's request.
        run.click(R.id.welcomeTurnOnBtButton)
        // The click starts the system's enable request. The test then turns Bluetooth on as the
        // user's answer.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(run.activity).nextStartedActivity.action)
        run.bluetooth(true)
        run.idle()

        run.click(R.id.welcomePairNowButton)
        assertTrue(run.isOn(R.id.userWarningsFragment))
        run.view<ScrollView>(R.id.warningsContentContainer).fullScroll(ScrollView.FOCUS_DOWN)
        // Idle after the scroll, so the screen has reacted to reaching the end before Accept is
        // clicked.
        run.idle()
        run.click(R.id.acceptButton)
        assertTrue(run.isOn(R.id.pairingFragment))
        // The acceptance is stored against the warnings' text itself.
        assertTrue(run.app.generalPreferenceRepository.areUserWarningsAccepted(run.activity.getString(R.string.content_user_warnings)))
    }

    @Test
    fun pairingFindsTheRadarAndTheRadarScreenShows() {
        pairingFindsTheRadar()
        run.click(R.id.pairingThatIsMineButton)
        run.runUntil("the radar screen") { run.isOn(R.id.radarFragment) }
        // Pairing stores the radar as the last known device and connects to it.
        assertEquals(radar.address, run.app.generalPreferenceRepository.lastKnownDeviceAddress.value)
        assertTrue(radar.isConnected)
    }

    @Test
    fun thatIsNotMineOpensThePhonesBluetoothSettings() {
        pairingFindsTheRadar()
        run.click(R.id.pairingThatIsNotMineButton)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(run.activity).nextStartedActivity.action)
    }
}
