package com.garmin.android.lib.video

import android.graphics.Bitmap

/**
 * Generic interface for views where frames of [VideoPlayer] can be painted.
 */
interface VideoView {

    /**
     * Paints a new frame of a video.
     * @param bitmap Bitmap with the current frame.
     */
    fun draw(bitmap: Bitmap)
}
