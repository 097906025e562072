package com.garmin.android.apps.variamobile.presentation.media

import android.os.Environment
import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The camera's gallery from the program's start: its photos by date, one downloaded to the phone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GalleryJobsTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    private val items get() = camera.items

    @Test
    fun thePhotosShowByDateAndOneDownloadsToThePhone() {
        // Three days against one, so the two photos fall under two different dates.
        val older = camera.photo("older.jpg", 3)
        camera.photo("newer.jpg", 1)
        camera.start()
        camera.openGallery()
        // Five rows: a first row, then a date and its photo for each of the two days.
        run.runUntil("the camera's photos", 60) { runCatching { items.size == 5 }.getOrDefault(false) }

        // each photo under its date, the newest first
        assertEquals(listOf("newer.jpg", "older.jpg"), items.filterIsInstance<GalleryItem.GalleryMediaItem>().map { it.title })
        // Dates at positions 1 and 3 put newer.jpg at 2 and older.jpg at 4.
        assertTrue(items[1] is GalleryItem.Separator && items[3] is GalleryItem.Separator)
        assertEquals(2, items.filterIsInstance<GalleryItem.Separator>().map { it.label }.distinct().size)

        // the older photo downloaded through its menu, with its progress on the downloads screen
        run.tap(camera.row(4).findViewById(R.id.gallery_media_list_item_more_icon)!!)
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menu_item_download)!!)
        run.runUntil("the downloads screen") { run.isOn(R.id.mediaDownloadFragment) }
        run.runUntil("the photo on the phone") { runCatching { run.shown<View>(R.id.video_download_success_icon) }.isSuccess }
        // Downloaded photos land in Pictures/Varia on the phone's external storage.
        val pictures = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_PICTURES}/Varia")
        // Exactly one file there, and byte for byte the camera's older photo.
        assertArrayEquals(older.readBytes(), pictures.listFiles()!!.single().readBytes())
    }
}
