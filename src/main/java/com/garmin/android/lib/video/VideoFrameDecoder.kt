package com.garmin.android.lib.video

import android.graphics.Bitmap

/**
 * Utility interface for extracting the first frame from an image video file.
 * The function execution will block for as long as it takes to extract
 * and return the frame data.
 */
interface VideoFrameDecoder {
    /**
     * Loads the first frame from a video file into a bitmap.
     * @param uri Absolute path to file including file name and extension of the video to be decoded.
     * @return bitmap or null if something went wrong.
     */
    fun getFirstVideoFrame(uri: String): Bitmap?
}
