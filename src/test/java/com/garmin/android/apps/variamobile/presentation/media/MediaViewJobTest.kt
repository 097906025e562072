package com.garmin.android.apps.variamobile.presentation.media

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File

/** A photo of the camera's gallery viewed full screen, then a video played in the app's player. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MediaViewJobTest {
    private val run = RunningApp()
    private val camera = PairedCamera(run)

    @After
    fun stop() = camera.close()

    private val items get() = camera.items

    private fun tap(title: String) {
        // The index in the list's items is the adapter position that row scrolls to.
        run.tap(camera.row(items.indexOfFirst { it is GalleryItem.GalleryMediaItem && it.title == title }))
    }

    @Test
    fun aPhotoShowsFullScreenAndAVideoPlays() {
        camera.photo("photo.jpg", 2)
        // 64 zero bytes are enough: only the player's media address is checked, not its playback.
        File(camera.media, "clip.mp4").writeBytes(ByteArray(64)) // a saved video
        camera.start()
        camera.openGallery()
        // The photo from two days ago and today's video give two dates, so five rows again.
        run.runUntil("the camera's photo and video", 60) { runCatching { items.size == 5 }.getOrDefault(false) }

        tap("photo.jpg")
        run.runUntil("the photo viewer") { run.isOn(R.id.mediaViewFragment) && runCatching { run.shown<View>(R.id.image_view) }.isSuccess }

        run.activity.onBackPressedDispatcher.onBackPressed()
        // Back rebuilds the gallery, so its rows are waited for again before tapping.
        run.runUntil("the gallery again") { run.isOn(R.id.galleryContainerFragment) && runCatching { items.size == 5 }.getOrDefault(false) }
        tap("clip.mp4")
        run.runUntil("the video player") { run.isOn(R.id.mediaViewFragment) && runCatching { run.shown<View>(R.id.player_view) }.isSuccess }
        val gallery = ViewModelProvider(run.activity, run.activity.viewModelFactory)[GalleryViewModel::class.java]
        // The player streams the video from the camera's server, not from a copy on the phone.
        assertEquals("http://${camera.server.host()}:${camera.server.port()}/clip.mp4",
            gallery.getExoPlayer().currentMediaItem?.localConfiguration?.uri.toString())
    }
}
