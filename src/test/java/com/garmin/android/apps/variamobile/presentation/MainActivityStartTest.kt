package com.garmin.android.apps.variamobile.presentation

import android.view.ViewGroup
import com.garmin.android.apps.variamobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.device.RadarTarget

/** The program's start as Android makes it: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityStartTest {
    private val run = RunningApp()

    @Test
    fun firstStartShowsTheWelcomeScreen() {
        run.start()
        assertTrue(run.isOn(R.id.welcomeFragment))
    }

    @Test
    fun startWithAPairedDeviceShowsTheRadarWithItsVehicle() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        radar.setTargets(listOf(RadarTarget(1, 60.0, 6.0, 1)))
        run.pairedEarlier(radar)
        run.start()

        assertTrue(run.isOn(R.id.radarFragment))
        run.runUntil("the paired radar's vehicle") { run.view<ViewGroup>(R.id.radarTargetContainer).childCount == 1 }
    }
}
