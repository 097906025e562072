package com.garmin.android.apps.variamobile.presentation.camera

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

/** The phone's Wi-Fi goes off while camera setup joins the camera's: the screen asks for it to be turned on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraSetupWifiOffJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun thePhonesWifiGoingOffShowsTheWifiOfflineState() {
        camera.openCameraSetup()
        // Idle first so the Wi-Fi goes off while setup is joining, not before the setup screen has
        // acted.
        run.idle()
        run.wifi(false)

        // Waits on isShown, since the offline view may exist before it appears.
        run.runUntil("the Wi-Fi offline state") { run.view<View>(R.id.wifi_offline_state).isShown }
        val offline = run.view<View>(R.id.wifi_offline_state)
        assertEquals(run.activity.getString(R.string.lbl_wifi_offline), offline.findViewById<TextView>(R.id.settingTitle)!!.text)
        assertEquals(run.activity.getString(R.string.lbl_turn_on_wifi), offline.findViewById<TextView>(R.id.primaryButton)!!.text)
        // The offline state is shown alone: the retry state stays hidden.
        assertEquals(View.GONE, run.view<View>(R.id.wifi_retry_state).visibility)
    }
}
