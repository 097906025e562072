package com.garmin.android.apps.variamobile.presentation.radar

import android.view.ViewGroup
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.device.RadarTarget

/** Stay connected: the paired device drops its link and the app connects to it again. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReconnectTest {
    private val run = RunningApp()

    @Test
    fun aDroppedLinkToThePairedDeviceIsMadeAgain() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        radar.setTargets(listOf(RadarTarget(1, 60.0, 6.0, 1)))
        run.pairedEarlier(radar)
        run.start()
        val targets = { run.view<ViewGroup>(R.id.radarTargetContainer).childCount }
        run.runUntil("the vehicle on the radar") { targets() == 1 }

        // The targets are cleared while the link is down, so the all-clear must come from the app
        // seeing the drop.
        radar.disconnect()
        radar.setTargets(emptyList())
        // The drop is waited for first, then the all-clear, so the all-clear is the one that
        // follows the drop.
        run.runUntil("the link dropped") { !radar.isConnected() }
        run.runUntil("the all-clear while the link is down") { targets() == 0 }

        // A new vehicle (id 2, at 90) makes the one shown after reconnecting a fresh one from the
        // new link.
        radar.setTargets(listOf(RadarTarget(2, 90.0, 6.0, 1)))
        // Nothing in the test reconnects; the app itself must make the link again.
        run.runUntil("the link made again") { radar.isConnected() }
        run.runUntil("the vehicle on the radar again") { targets() == 1 }
    }
}
