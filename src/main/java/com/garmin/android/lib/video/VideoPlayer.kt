package com.garmin.android.lib.video

import androidx.lifecycle.LiveData

/**
 * Interface for playing back video files on a given [VideoView].
 */
interface VideoPlayer {

    /** LiveData of the player state. */
    val state: LiveData<State>

    /**
     * Plays the video from the given [uri] on the passed [view].
     * @param view View to paint the video on.
     * @param uri Absolute path to file including file name and extension.
     */
    fun start(view: VideoView, uri: String)

    /**
     * Stops the ongoing playback, if there is one.
     */
    fun stop()

    /**
     * Video player states.
     */
    sealed class State {
        /** Idle state. Nothing happening. */
        object Idle : State()

        /** Loading state while the media file is initialized */
        class Loading(val uri: String) : State()

        /** Error state */
        class Error(val uri: String) : State()

        /** Playback state */
        class Playing(val mediaFile: MediaFile) : State()

        /** Finished state after a video has been played over. */
        class Finished(val mediaFile: MediaFile) : State()
    }
}
