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

/** The phone's location is off when the camera's Wi-Fi is to be joined: the Wi-Fi screen asks for it, and comes back once it is on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocationOffJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun theWifiScreenAsksForLocation() {
        camera.start()
        // Location is turned off after the camera starts and before the screen opens, so the tap
        // meets it off.
        run.location(false)
        camera.openWifiScreen()
        run.tap(run.shown<View>(R.id.wifi_enable_state).findViewById(R.id.primaryButton)!!)

        run.runUntil("the request to turn location on") { run.isOn(R.id.enableLocationFragment) }
        run.location(true)
        // Turning location on is enough to bring the Wi-Fi screen back; nothing is tapped.
        run.runUntil("the Wi-Fi screen again") { run.isOn(R.id.enableWifiFragment) }
    }
}
