package com.garmin.android.apps.variamobile.presentation.radar

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.handlers.ThreatLevel
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.data.persistence.VariaDatabase
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.radar.view.BatteryView
import com.garmin.android.apps.variamobile.presentation.radar.view.RadarConnectionView
import com.garmin.android.apps.variamobile.presentation.radar.view.UserIconView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.device.DeviceStandIn
import stubs.device.RadarTarget

/** The radar home screen from the program's start, with a device paired earlier in range. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RadarScreenTest {
    private val run = RunningApp()

    private fun startWith(device: DeviceStandIn) {
        run.pairedEarlier(device)
        run.start()
    }

    /**
     * Read afresh on every access, so a runUntil condition sees the strip's current child count.
     */
    private val targets get() = run.view<ViewGroup>(R.id.radarTargetContainer).childCount
    /**
     * Also recomputed on each read from the connection view's current state.
     */
    private val connected get() = run.view<RadarConnectionView>(R.id.radarConnectionView).state is DeviceState.Connected

    @Test
    fun theRadarsVehiclesShowThenTheAllClear() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        // Two vehicles, one of them set to the far end of the range.
        radar.setTargets(listOf(RadarTarget(1, 60.0, 6.0, 1), RadarTarget(2, 150.0, 12.0, 3)))
        startWith(radar)

        // Each vehicle, the one at the far end of the range too, lies whole on the strip.
        val strip = run.view<ViewGroup>(R.id.radarTargetContainer)
        // A vehicle counts as on the strip when its translationY plus its car view's bottom is at
        // most the height of the strip's parent.
        val onStrip = { (0 until strip.childCount).map { strip.getChildAt(it) }
            .all { it.translationY + it.findViewById<View>(R.id.targetViewCar)!!.bottom <= (strip.parent as View).height } }
        // Connected, exactly two target views and all of them whole on the strip must hold at
        // once.
        run.runUntil("the connected radar's vehicles whole on the strip") { connected && targets == 2 && onStrip() }
        assertEquals(run.activity.getString(R.string.lbl_vehicle_quickly_approaching),
            run.view<TextView>(R.id.radarStatusText).text.toString())

        // Clearing the targets must remove every target view and empty the status text.
        radar.setTargets(emptyList())
        run.runUntil("the all-clear") { targets == 0 }
        assertEquals("", run.view<TextView>(R.id.radarStatusText).text.toString())
    }

    @Test
    fun theRadarsBatteryLevelShows() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        radar.setBatteryLevel(60)
        // A vehicle in range: the radar's frames follow its battery read as it connects.
        radar.setTargets(listOf(RadarTarget(1, 150.0, 1.0, 1)))
        startWith(radar)

        // Waits for the connection and the battery reading of 60 together, since the frames follow
        // the battery read.
        run.runUntil("the radar's battery level") { connected && run.view<BatteryView>(R.id.batteryView).level == 60 }
    }

    @Test
    fun aCamerasRecordButtonStartsARecording() {
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        startWith(camera)

        // The record button is clicked only once it is shown and enabled.
        run.runUntil("the record button") { run.view<View>(R.id.video_recording_image).let { it.isShown && it.isEnabled } }
        run.click(R.id.video_recording_image)
        run.runUntil("the recording shown") { run.view<View>(R.id.video_recording_label).isShown }
        assertEquals(run.activity.getString(R.string.radar_recording), run.view<TextView>(R.id.video_recording_label).text.toString())
        assertTrue(camera.isRecording)
    }

    @Test
    fun theRadarsFirmwareRevisionIsStoredWithThePairedDevice() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.90")
        startWith(radar)

        // A second database handle on the app's context, used to read what the app stored. It is
        // closed at the end.
        val database = VariaDatabase.build(run.app)
        // The DAO call suspends, so runBlocking runs it inside the polled condition.
        val stored = { runBlocking { database.deviceDao().findDevice(radar.address) } }
        run.runUntil("the radar's firmware revision stored") { stored()?.firmwareRevision?.isNotEmpty() == true }
        assertEquals("2.90", stored()!!.firmwareRevision)
        database.close()
    }

    @Test
    fun aCamerasPhotoButtonTakesAPhoto() {
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        startWith(camera)

        run.runUntil("the photo button") { run.view<View>(R.id.photo_capture_image).let { it.isShown && it.isEnabled } }
        run.click(R.id.photo_capture_image)
        run.runUntil("the photo saved") {
            // Uses ?. because no snackbar may be shown yet while this is polled.
            run.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                run.activity.getString(R.string.message_photo_saved_to_gallery)
        }
        // Exactly one snapshot: the single click must not take a second photo.
        assertEquals(1, camera.snapshotsTaken())
    }

    @Test
    fun aHighThreatShowsRedOnTheUserIcon() {
        // Built directly on the app context with no attributes. The background must be a
        // ColorDrawable, or the cast fails.
        val icon = UserIconView(run.app, null)
        icon.setThreatLevel(ThreatLevel.High)
        assertEquals(run.app.getColor(R.color.red_full_sun), (icon.background as ColorDrawable).color)
    }
}
