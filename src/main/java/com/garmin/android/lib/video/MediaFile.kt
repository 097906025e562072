/*
 * Holds a container format name and a video stream, which may be null.
 */
package com.garmin.android.lib.video

data class MediaFile(
    val fileFormatName: String,
    val videoStream: VideoStream?
)
