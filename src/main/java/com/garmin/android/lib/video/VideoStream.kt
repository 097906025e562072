/*
 * Describes a video stream; its width and height set the size of the decoded bitmap.
 */
package com.garmin.android.lib.video

data class VideoStream(
    val title: String,
    val codecName: String,
    val frameWidthPx: Int,
    val frameHeightPx: Int,
    val fps: Double
)
