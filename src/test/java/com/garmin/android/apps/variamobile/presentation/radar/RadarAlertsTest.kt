package com.garmin.android.apps.variamobile.presentation.radar

import android.content.Context
import android.media.SoundPool
import android.os.Vibrator
import android.view.ViewGroup
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.radar.view.RadarConnectionView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.ShadowVibrator
import stubs.device.DeviceStandIn
import stubs.device.RadarTarget

/** The radar's sound and vibration alerts for an approaching vehicle, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RadarAlertsTest.Pools::class])
class RadarAlertsTest {
    /** Robolectric's sound pool, keeping each pool the program builds so the test can ask what it played. */
    @Implements(SoundPool::class)
    class Pools : ShadowSoundPool() {
        /**
         * Robolectric builds the shadows, not the test, so each one records itself in a shared
         * list. The list outlives a single test and is cleared before each approach.
         */
        init { made += this }
        companion object { val made = mutableListOf<Pools>() }
    }

    private val run = RunningApp()
    /**
     * Read as a getter so the shadow belongs to the vibrator of the app running at the time of the
     * check.
     */
    private val vibrator get() = shadowOf(run.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    /**
     * A sound counts as played if any pool the program built played it.
     */
    private fun played(sound: Int) = Pools.made.any { it.wasResourcePlayed(sound) }

    private fun aVehicleApproaches() {
        // Clearing first keeps pools and vibrations from before this start out of the checks.
        Pools.made.clear()
        ShadowVibrator.reset()
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        run.pairedEarlier(radar)
        run.start()
        radar.setTargets(listOf(RadarTarget(1, 60.0, 12.0, 3)))
        // The screen shows vehicles while the radar still connects; the alerts start once it is connected.
        run.runUntil("the connected radar's vehicle") {
            run.view<RadarConnectionView>(R.id.radarConnectionView).state is DeviceState.Connected &&
                run.view<ViewGroup>(R.id.radarTargetContainer).childCount == 1
        }
        // Extra looper passes let the alert work posted after the screen updated run before the
        // checks.
        repeat(5) { run.idle() }
    }

    @Test
    fun aVehicleAtHighThreatSoundsTheHighAlertAndVibrates() {
        aVehicleApproaches()
        assertTrue(played(R.raw.threat_level_changed_high))
        assertArrayEquals(longArrayOf(200, 50, 200, 50, 200, 10), vibrator.pattern)
    }

    @Test
    fun withSoundsAndVibrationOffNothingPlays() {
        // Both switches are turned off before the program starts, so the first alert already reads
        // them as off.
        run.app.generalPreferenceRepository.setReady(false) // the Sounds switch
        run.app.generalPreferenceRepository.setLowLatency(false) // the Vibration switch
        aVehicleApproaches()
        assertFalse(played(R.raw.threat_level_changed_high))
        // The connection sound must stay silent too, not only the threat alert.
        assertFalse(played(R.raw.remote_device_connected))
        assertNull(vibrator.pattern)
    }
}
