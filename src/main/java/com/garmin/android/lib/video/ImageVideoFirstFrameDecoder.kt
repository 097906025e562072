/*
 * Decodes the first frame of a video into a Bitmap through native calls. getFirstVideoFrame opens
 * the file and reads its info, then startFirstFrameFromVideo checks the video stream, allocates a
 * bitmap of the frame size, runs a native decoder for one frame, stops that decoder and releases
 * the file. The native media handle is released on each return path once it is nonzero.
 */
package com.garmin.android.lib.video

import android.graphics.Bitmap
import android.util.Log

internal class ImageVideoFirstFrameDecoder : VideoFrameDecoder {

    override fun getFirstVideoFrame(uri: String): Bitmap? {
        // Both are declared before the try so that the cleanup after a caught exception can still
        // see a handle that was already opened.
        var mediaFile: MediaFile? = null
        var nativeMediaFilePointer = NULL_PTR
        try {
            // A result of NULL_PTR means the file could not be opened, so no info is read.
            nativeMediaFilePointer = nativeLoadMediaFile(uri)
            Log.d(TAG, "loadMediaFile: nativeMediaFilePointer=$nativeMediaFilePointer")
            if (nativeMediaFilePointer != NULL_PTR) {
                mediaFile = nativeGetMediaFileInfo(nativeMediaFilePointer)
            }
        } catch (e: Exception) {
            // Exceptions from either native call are logged and swallowed, which leaves mediaFile
            // null so the branch below handles it.
            Log.e(TAG, "loadMediaFile: exception=${e.message}")
        }

        // can we retrieve info with this uri ?
        if (mediaFile == null) {
            Log.e(TAG, "start: mediaFile is null")
            // The handle can be open even though mediaFile is null, when the info call returned
            // null or threw, so it is released here.
            if (nativeMediaFilePointer != NULL_PTR) {
                releaseMediaFile(nativeMediaFilePointer)
            }
            return null
        } else {
            // From here startFirstFrameFromVideo owns the handle and releases it on every return.
            return startFirstFrameFromVideo(mediaFile, nativeMediaFilePointer)
        }
    }

    private fun startFirstFrameFromVideo(mediaFile: MediaFile, nativeMediaFilePointer: Long): Bitmap? {
        val videoStream = mediaFile.videoStream
        if (videoStream == null) {
            Log.e(TAG, "startFirstFrameFromVideo: videoStream is null")
            releaseMediaFile(nativeMediaFilePointer)
            return null
        }
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of zero or
        // less, so such sizes return null first.
        if (videoStream.frameWidthPx <= 0 || videoStream.frameHeightPx <= 0) {
            Log.e(TAG, "startFirstFrameFromVideo: invalid frame size")
            releaseMediaFile(nativeMediaFilePointer)
            return null
        }

        // ARGB_8888 takes 4 bytes per pixel, so a 1920x1080 frame needs 8,294,400 bytes.
        val frameBitmap = Bitmap.createBitmap(
            videoStream.frameWidthPx,
            videoStream.frameHeightPx,
            Bitmap.Config.ARGB_8888
        )

        // The native decoder writes into frameBitmap, and its handle is passed to getVideoFrame
        // even when it is NULL_PTR.
        val nativeVideoDecoderPointer = nativeStartDecodingAsync(
            nativeMediaFilePointer,
            frameBitmap,
            onlyFirstFrame = true
        )

        // a positive result means a frame was decoded into the bitmap
        val success = getVideoFrame(nativeVideoDecoderPointer) > 0

        // The decoder was created from the media handle, so it is stopped before that handle is
        // released.
        if (nativeVideoDecoderPointer != NULL_PTR) {
            stopDecoding(nativeVideoDecoderPointer)
        }
        // release the opened media file
        if (nativeMediaFilePointer != NULL_PTR) {
            releaseMediaFile(nativeMediaFilePointer)
        }

        // When no frame was decoded, the allocated bitmap is dropped and the caller gets null.
        return if (success) {
            frameBitmap
        } else null
    }

    // Native calls

    private external fun nativeLoadMediaFile(uri: String): Long
    private external fun nativeGetMediaFileInfo(nativeMediaFilePointer: Long): MediaFile?
    private external fun nativeReleaseMediaFile(nativeMediaFilePointer: Long)

    private external fun nativeStartDecodingAsync(
        nativeMediaFilePointer: Long,
        bitmap: Bitmap,
        onlyFirstFrame: Boolean
    ): Long

    private external fun nativeGetVideoFrame(nativeVideoDecoderPointer: Long): Int
    private external fun nativeStopDecoding(nativeVideoDecoderPointer: Long)

    private fun releaseMediaFile(nativeMediaFilePointer: Long) =
        nativeReleaseMediaFile(nativeMediaFilePointer)

    private fun getVideoFrame(nativeVideoDecoderPointer: Long) =
        nativeGetVideoFrame(nativeVideoDecoderPointer)

    private fun stopDecoding(nativeVideoDecoderPointer: Long) =
        nativeStopDecoding(nativeVideoDecoderPointer)

    companion object {
        private const val TAG = "ImageVideoFirstFrameDecoder"
        // Zero is the native "no handle" value that each returned pointer is checked against.
        private const val NULL_PTR = 0L
    }
}
