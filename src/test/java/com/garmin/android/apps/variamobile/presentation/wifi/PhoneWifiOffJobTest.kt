package com.garmin.android.apps.variamobile.presentation.wifi

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.Button
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.media.PairedCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The phone's Wi-Fi is off when the Wi-Fi screen opens: the user turns it on in the system panel, then joins. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PhoneWifiOffJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun theUserTurnsThePhonesWifiOnAndTheJoinGoesOn() {
        camera.start()
        run.wifi(false)
        camera.openWifiScreen()

        val offline = run.shown<View>(R.id.wifi_offline_state).findViewById<Button>(R.id.primaryButton)!!
        assertEquals(run.activity.getString(R.string.lbl_turn_on_wifi), offline.text)
        run.tap(offline)
        // Tapping "Turn on Wi-Fi" starts the system Wi-Fi panel for a result. The test reads that
        // intent instead of showing a panel.
        val panel = shadowOf(run.activity).nextStartedActivityForResult
        assertEquals(Settings.Panel.ACTION_WIFI, panel.intent.action)
        // Wi-Fi goes on before the panel's result is delivered, so the screen finds it enabled
        // when it handles the result.
        run.wifi(true)
        shadowOf(run.activity).receiveResult(panel.intent, Activity.RESULT_OK, null)
        // The looper is paused, so posted work runs only here, which lets the enable state show.
        run.idle()

        run.tap(run.shown<View>(R.id.wifi_enable_state).findViewById(R.id.primaryButton)!!)
        run.runUntil("the gallery after the camera's Wi-Fi joined", 60) { run.isOn(R.id.galleryContainerFragment) }
    }
}
