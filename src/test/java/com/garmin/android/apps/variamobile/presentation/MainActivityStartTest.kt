package com.garmin.android.apps.variamobile.presentation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.VariaMobileApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.DeviceStandIn

/** The program's start as Android makes it: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val app = ApplicationProvider.getApplicationContext<VariaMobileApp>()

    private fun startedScreen(): Int {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun firstStartShowsTheWelcomeScreen() {
        assertEquals(R.id.welcomeFragment, startedScreen())
    }

    @Test
    fun startWithAPairedDeviceShowsTheRadar() {
        val device = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        device.advertise()
        device.bondWithPhone()
        app.generalPreferenceRepository.lastKnownDeviceAddress.value = device.address
        assertEquals(R.id.radarFragment, startedScreen())
    }
}
