/*
 * Plays a video by loading a media file through native code, decoding its frames into one shared
 * bitmap and handing each frame to a VideoView, while publishing progress through the state
 * LiveData. start moves the player from Idle to Loading and launches playbackJob. That job loads
 * the file on IO, checks the frame size, starts the native decoder and then loops over frames
 * until Finished, or sets Error instead. The two native pointers and playbackJob are shared
 * between that job and stop. stop cancels and joins the job first, then frees the decoder and the
 * file, then returns the player to Idle.
 */
package com.garmin.android.lib.video

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Default player implementation backed by native media loading and decoding.
 */
class DefaultVideoPlayer : VideoPlayer, CoroutineScope {

    companion object {
        private const val TAG = "DefaultVideoPlayer"
        /**
         * A zero pointer marks that no native object is held; both pointer fields start and are
         * reset to this value.
         */
        private const val NULL_PTR = 0L
    }

    /**
     * Set as soon as the native load returns, even when file info later fails, so stop can still
     * release it.
     */
    private var nativeMediaFilePointer: Long = NULL_PTR
    private var nativeVideoDecoderPointer: Long = NULL_PTR
    /**
     * Held so stop can cancel the running playback before it frees the native objects it uses.
     */
    private var playbackJob: Job? = null

    // The scope runs on the Main thread; blocking work switches dispatchers explicitly.
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Only written from Main-dispatcher coroutines or from start and stop, so setValue is used
     * rather than postValue.
     */
    private val _state = MutableLiveData<VideoPlayer.State>(VideoPlayer.State.Idle)
    override val state: LiveData<VideoPlayer.State> = _state

    /**
     * Returns without waiting; the decode loop joins the job before the shared bitmap receives
     * the next frame.
     */
    private fun drawAsync(videoView: VideoView, bitmap: Bitmap): Job = launch(Dispatchers.Default) {
        videoView.draw(bitmap)
    }

    /**
     * Returns null when the native load gives NULL_PTR, when info is null, or when any exception
     * is thrown; the caller turns null into Error.
     */
    private suspend fun loadMediaFile(uri: String): MediaFile? = withContext(Dispatchers.IO) {
        var mediaFile: MediaFile? = null
        try {
            nativeMediaFilePointer = nativeLoadMediaFile(uri)
            Log.d(TAG, "loadMediaFile: nativeMediaFilePointer=$nativeMediaFilePointer")
            // if the file was loaded then query media file info from native
            if (nativeMediaFilePointer != NULL_PTR) {
                mediaFile = nativeGetMediaFileInfo(nativeMediaFilePointer)
            }
        } catch (e: Exception) {
            Log.e(TAG, "loadMediaFile: exception=${e.message}")
        }
        mediaFile
    }

    private suspend fun releaseMediaFile(nativeMediaFilePointer: Long) = withContext(Dispatchers.IO) {
        nativeReleaseMediaFile(nativeMediaFilePointer)
    }

    /**
     * For example, null or 0 gives true and 640 gives false, so a missing stream or an empty frame
     * size is rejected before a bitmap is created.
     */
    private fun notPositive(value: Int?): Boolean = value == null || value <= 0

    private suspend fun startVideoDecoding(videoView: VideoView, uri: String, mediaFile: MediaFile) {
        val videoStream = mediaFile.videoStream
        if (videoStream == null) {
            Log.e(TAG, "startVideoDecoding: videoStream is null")
            _state.value = VideoPlayer.State.Error(uri)
            return
        } else {
            // The bitmap is sized from the stream, and the native decoder writes every frame into
            // it.
            val bitmap = Bitmap.createBitmap(
                videoStream.frameWidthPx,
                videoStream.frameHeightPx,
                Bitmap.Config.ARGB_8888
            )
            Log.d(TAG, "startVideoDecoding: starting the decoding process")
            // The false argument asks for every frame, not only the first.
            nativeVideoDecoderPointer = nativeStartDecodingAsync(nativeMediaFilePointer, bitmap, false)
            getVideoFrames(videoView, mediaFile, bitmap)
        }
    }

    private suspend fun getVideoFrames(videoView: VideoView, mediaFile: MediaFile, bitmap: Bitmap) {
        _state.value = VideoPlayer.State.Playing(mediaFile)
        var frame: Int = getVideoFrame(nativeVideoDecoderPointer)
        // Frames are fetched until the native call returns zero or less; each call runs on
        // Default, so Main is not blocked.
        while (frame > 0) {
            Log.d(TAG, "getVideoFrames: got a new frame, bitmap: $bitmap")
            drawAsync(videoView, bitmap).join()
            frame = getVideoFrame(nativeVideoDecoderPointer)
        }
        // Reached when decoding ends without cancellation; the player stays in this state until
        // stop is called.
        _state.value = VideoPlayer.State.Finished(mediaFile)
    }

    private suspend fun getVideoFrame(nativeVideoDecoderPointer: Long): Int = withContext(Dispatchers.Default) {
        nativeGetVideoFrame(nativeVideoDecoderPointer)
    }

    private suspend fun stopDecoding(nativeVideoDecoderPointer: Long) {
        withContext(Dispatchers.Default) {
            nativeStopDecoding(nativeVideoDecoderPointer)
        }
    }

    override fun start(videoView: VideoView, uri: String) {
        Log.d(TAG, "start() called with: uri = $uri")

        // After Finished or Error the state is not Idle, so stop must run before another start.
        if (_state.value != VideoPlayer.State.Idle) {
            Log.w(TAG, "start: Player is not idle, cannot start")
            return
        }

        _state.value = VideoPlayer.State.Loading(uri)

        // Runs on the Main thread so the state LiveData is updated there; native calls switch
        // to the IO or Default dispatchers, and the video view drawing is done on Default.
        playbackJob = launch {
            val mediaFile = loadMediaFile(uri)
            // Width and height are checked here, because Bitmap.createBitmap rejects non-positive
            // sizes.
            if (mediaFile == null ||
                notPositive(mediaFile.videoStream?.frameWidthPx) ||
                notPositive(mediaFile.videoStream?.frameHeightPx)
            ) {
                Log.e(TAG, "start: mediaFile is null or video stream don't have width and height > 0")
                _state.value = VideoPlayer.State.Error(uri)
            } else {
                Log.d(TAG, "start: loaded mediaFile: $mediaFile")
                startVideoDecoding(videoView, uri, mediaFile)
            }
        }
    }

    override fun stop() {
        Log.d(TAG, "stop() called")

        if (_state.value == VideoPlayer.State.Idle) {
            Log.w(TAG, "start: Player is idle, cannot stop")
            return
        }

        launch {
            // Waiting for the job to finish means no frame fetch is still using the decoder when
            // it is stopped below.
            playbackJob?.cancelAndJoin()
            // The decoder is stopped before the media file it reads from is released.
            if (nativeVideoDecoderPointer != NULL_PTR) {
                stopDecoding(nativeVideoDecoderPointer)
                nativeVideoDecoderPointer = NULL_PTR
            }
            if (nativeMediaFilePointer != NULL_PTR) {
                releaseMediaFile(nativeMediaFilePointer)
                nativeMediaFilePointer = NULL_PTR
            }
            // Setting Idle last lets start be called again only after both native objects are
            // freed.
            _state.value = VideoPlayer.State.Idle
        }
    }

    private external fun nativeLoadMediaFile(uri: String): Long

    private external fun nativeReleaseMediaFile(nativeMediaFilePointer: Long)

    private external fun nativeGetMediaFileInfo(nativeMediaFilePointer: Long): MediaFile?

    private external fun nativeStartDecodingAsync(
        nativeMediaFilePointer: Long,
        bitmap: Bitmap,
        onlyFirstFrame: Boolean
    ): Long

    private external fun nativeGetVideoFrame(nativeVideoDecoderPointer: Long): Int

    private external fun nativeStopDecoding(nativeVideoDecoderPointer: Long)
}
