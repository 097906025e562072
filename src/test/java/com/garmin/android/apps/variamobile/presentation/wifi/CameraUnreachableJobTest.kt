package com.garmin.android.apps.variamobile.presentation.wifi

import android.view.View
import android.widget.TextView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.media.PairedCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The phone joins the camera's network but the camera doesn't answer there: the Wi-Fi screen says it was not found. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraUnreachableJobTest {
    private val run = RunningApp()
    /**
     * Built over the same program. It is closed after each test, so the camera does not outlive
     * the test.
     */
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun aCameraThatDoesNotAnswerIsShownAsNotFound() {
        camera.start()
        camera.server.close() // announced on the camera's network, but nothing answers at its address
        camera.openWifiScreen()
        run.tap(run.shown<View>(R.id.wifi_enable_state).findViewById(R.id.primaryButton)!!)

        // The error comes only after the program gives up on reaching the camera, so this wait is
        // given a bound of 60.
        run.runUntil("the error", 60) { run.view<View>(R.id.wifi_retry_state).isShown }
        val retry = run.view<View>(R.id.wifi_retry_state)
        assertEquals(run.activity.getString(R.string.title_varia_wifi_not_found), retry.findViewById<TextView>(R.id.settingTitle)!!.text)
        assertEquals(run.activity.getString(R.string.message_varia_wifi_not_found), retry.findViewById<TextView>(R.id.settingSubtitle)!!.text)
        assertEquals(run.activity.getString(R.string.lbl_try_again), retry.findViewById<TextView>(R.id.primaryButton)!!.text)
        // The retry state is part of the enable-Wi-Fi screen; the app does not leave it.
        assertEquals(true, run.isOn(R.id.enableWifiFragment))
    }
}
