package com.garmin.android.apps.variamobile.presentation.media

import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Selecting photos in the camera's gallery and deleting them from the camera. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GalleryDeleteJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    /**
     * Media rows only; the space and date rows are left out.
     */
    private val photos get() = camera.items.filterIsInstance<GalleryItem.GalleryMediaItem>()

    @Test
    fun twoSelectedPhotosAreDeletedFromTheCamera() {
        camera.photo("a.jpg", 1)
        camera.photo("b.jpg", 1)
        camera.photo("c.jpg", 1)
        camera.start()
        camera.openGallery()
        // The list may not be on screen yet, so a failed lookup counts as not ready.
        run.runUntil("the camera's photos", 60) { runCatching { photos.size == 3 }.getOrDefault(false) }

        // one day: space, date, three photos; a long press starts the selection, a tap adds to it
        camera.row(2).performLongClick()
        // Idle so the long press is handled before the tap adds the next row.
        run.idle()
        run.tap(camera.row(3))
        // The photo left out is the single one whose selectionMode is not MediaSort.Oldest; single
        // fails unless exactly one is.
        val kept = photos.single { it.selectionMode != MediaSort.Oldest }.title
        run.click(R.id.deleteIcon)

        run.runUntil("the photos gone") { runCatching { photos.size == 1 }.getOrDefault(false) }
        assertEquals(kept, photos.single().title)
        // Only the kept file may remain on the camera's card.
        assertEquals(listOf(kept), camera.media.list()!!.toList())
    }
}
