package com.garmin.android.apps.variamobile.presentation.media

import android.app.AlertDialog
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Erasing and formatting the camera's SD card from the storage settings, after the confirmation. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FormatSdCardJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    @Test
    fun eraseAndFormatEmptiesTheCardAndLeavesTheScreen() {
        // One photo so the card starts non-empty; the later wait can only pass once the card is
        // erased.
        camera.photo("a.jpg", 1)
        camera.start()
        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.button_storage))
        run.clickText(run.activity.getString(R.string.lbl_option_erase_and_format))
        run.runUntil("the SD card screen") { run.isOn(R.id.formatSDCardFragment) }

        run.click(R.id.format_sd_erase_button)
        // ShadowDialog gives a plain Dialog; the cast reaches getButton on the confirmation the
        // screen shows.
        run.tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

        // list() is null if the folder is gone, and the !! fails then rather than passing.
        run.runUntil("the card formatted") { camera.media.list()!!.isEmpty() }
        assertEquals(true, run.isOn(R.id.storageSettingsFragment))
    }
}
