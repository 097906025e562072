package com.garmin.android.apps.variamobile.presentation.wifi

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.radar.systemstate.ModernWiFiConnectionEstablisher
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

/** The phone can't join the camera's network: the Wi-Fi screen offers to try again, and the second try joins. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CameraWifiRetryJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun aFailedJoinIsTriedAgain() {
        camera.start()
        // The camera's network is out of range for the first try only.
        camera.device.setWifiInRange(false)
        camera.openWifiScreen()
        val enable = run.shown<View>(R.id.wifi_enable_state).findViewById<Button>(R.id.primaryButton)!!
        assertEquals(run.activity.getString(R.string.lbl_turn_on_wifi), enable.text)
        run.tap(enable)

        // the system finds no such network and answers the app's request with onUnavailable
        val connectivity = shadowOf(run.app.getSystemService(ConnectivityManager::class.java))
        // The app's request is recognized by its callback class name starting with the
        // establisher's name, which also matches classes nested in it. Other callbacks are
        // ignored.
        fun request() = connectivity.networkCallbacks.firstOrNull {
            it.javaClass.name.startsWith(ModernWiFiConnectionEstablisher::class.java.name)
        }
        run.runUntil("the request for the camera's network", 60) { request() != null }
        // Calling onUnavailable here plays the system's answer to the request.
        request()!!.onUnavailable()
        run.idle()

        val retry = run.shown<View>(R.id.wifi_retry_state)
        assertEquals(run.activity.getString(R.string.title_varia_wifi_not_found),
            retry.findViewById<TextView>(R.id.settingTitle)!!.text)
        // The network is back in range before Try again, so the second try joins.
        camera.device.setWifiInRange(true)
        run.clickText(run.activity.getString(R.string.lbl_try_again))
        run.runUntil("the gallery after the camera's Wi-Fi joined", 60) { run.isOn(R.id.galleryContainerFragment) }
    }
}
