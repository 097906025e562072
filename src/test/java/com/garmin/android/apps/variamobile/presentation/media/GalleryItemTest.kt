package com.garmin.android.apps.variamobile.presentation.media

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The gallery list's identity rules and the hand-over of a camera file to the download list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryItemTest {

    /**
     * The defaults describe one video; each check changes a single field to see which ones decide
     * identity.
     */
    private fun item(title: String = "VIRB0001.MP4", subtitle: String = "0:30", time: Long = 1_000L) =
        GalleryItem.GalleryMediaItem(
            title = title, subtitle = subtitle, dateLabel = "Today", url = "http://cam/$title",
            thumbnailUrl = "http://cam/thumb/$title", lowResUrl = "http://cam/low/$title",
            fileSizeBytes = 10L, durationSeconds = 30.9f, date = Date(time),
            mediaType = MediaFilter.VideosOnly, iconResId = null, isIncidentDetection = false,
            mediaFileType = MediaKind.VideoKind, shouldShowMenuTooltip = false,
            shouldShowMultipleDeleteToolTip = false, selectionMode = MediaSort.Newest,
        )

    @Test
    fun listDiffingKeepsAFileAcrossChangesAndTellsFilesApart() {
        // The subtitle does not change which item it is, but it does change the contents, so the
        // row is redrawn.
        assertTrue(item().areItemsTheSame(item(subtitle = "0:31")))
        assertFalse(item().areContentsTheSame(item(subtitle = "0:31")))
        // Same title but another date makes a different item.
        assertFalse(item().areItemsTheSame(item(time = 2_000L)))
        assertTrue(GalleryItem.Separator("Today").areItemsTheSame(GalleryItem.Separator("Today")))
        // A separator and a media item are never the same, even under the same label.
        assertFalse(GalleryItem.Separator("Today").areItemsTheSame(item()))
    }

    @Test
    fun downloadRowNamesTheFileAndFetchesItFromTheCamera() {
        val download = item().toDownloadItem(RuntimeEnvironment.getApplication())
        assertEquals("VIRB0001.MP4", download.title)
        // The download fetches the full file's url, not the thumbnail's or the low-resolution one.
        assertEquals("http://cam/VIRB0001.MP4", download.uri)
        assertEquals(MediaKind.VideoKind, download.kind)
    }
}
