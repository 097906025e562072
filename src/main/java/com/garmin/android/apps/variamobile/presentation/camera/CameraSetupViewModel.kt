/*
 * Drives a live camera preview. Connecting through the device manager yields a stream URL, and the
 * video player starts only once three things hold: a URL is known, startVideo has been requested,
 * and the player reports Idle. Player state changes are mapped into CameraState values on a
 * MediatorLiveData. Decoded frames arrive through draw and are passed on to observers of one
 * shared FrameObservable, which the Started and Stopped states carry.
 */
package com.garmin.android.apps.variamobile.presentation.camera

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.WiFiConnectionError
import com.garmin.android.lib.video.VideoPlayer
import com.garmin.android.lib.video.VideoView
import devicemanager.DeviceManager2 as DeviceManager
import java.util.Observable
import kotlinx.coroutines.launch

class CameraSetupViewModel(
    private val deviceManager: DeviceManager,
    private val videoPlayer: VideoPlayer
) : ViewModel(), VideoView {

    /**
     * setChanged must come before notifyObservers, because java.util.Observable sends nothing
     * unless the changed flag is set.
     */
    class FrameObservable : Observable() {
        fun notifyFrame(bitmap: Bitmap) {
            setChanged()
            notifyObservers(bitmap)
        }
    }

    private val stateLiveData = MediatorLiveData<CameraState>()
    private val loadingLiveData = MutableLiveData<Boolean>(true)

    /**
     * Set by startVideo and cleared by stopVideo, this is one of the three conditions that gate
     * playback in checkStartVideoPlayer.
     */
    private var startVideoRequested = false

    /** Start video stream on this address */
    private var videoUrl: String? = null

    private val frameObservable = FrameObservable()

    val state: LiveData<CameraState> = stateLiveData

    val loading: LiveData<Boolean> = loadingLiveData

    init {
        // An Idle report re-runs the start check, so playback starts by itself once the player
        // becomes ready if the URL and the request are already in place.
        stateLiveData.addSource(videoPlayer.state) { state ->
            Log.d(TAG, "videoPlayerStateObserver: $state")
            if (state == VideoPlayer.State.Idle) {
                checkStartVideoPlayer()
            } else if (state is VideoPlayer.State.Loading) {
                stateLiveData.setValue(CameraState.Idle)
            } else if (state is VideoPlayer.State.Playing) {
                stateLiveData.setValue(CameraState.Started(frameObservable, state.mediaFile))
            } else if (state is VideoPlayer.State.Finished) {
                stateLiveData.setValue(CameraState.Stopped(frameObservable))
            } else if (state is VideoPlayer.State.Error) {
                stateLiveData.setValue(CameraState.Error(WiFiConnectionError.VideoPlayerError))
            }
        }
    }

    private fun checkStartVideoPlayer() {
        val state: VideoPlayer.State? = videoPlayer.state.value
        Log.d(
            TAG,
            "checkStartVideoPlayer: videoUrl=$videoUrl, startVideoRequested=$startVideoRequested, videoPlayerState=$state"
        )
        // For example, if the URL arrives before startVideo, the first check fails on
        // startVideoRequested; the later startVideo call then passes all three conditions.
        if (videoUrl != null && startVideoRequested && state == VideoPlayer.State.Idle) {
            Log.d(TAG, "checkStartVideoPlayer: starting video player...")
            videoPlayer.start(this, videoUrl!!)
        }
    }

    override fun draw(bitmap: Bitmap) {
        frameObservable.notifyFrame(bitmap)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes frame observers so that views are not kept referenced after the ViewModel is
        // cleared.
        frameObservable.deleteObservers()
    }

    fun connectToDevice() {
        viewModelScope.launch {

            // A null URL becomes an Error state with NoPreviewUrl, and the player is not started.
            deviceManager.connect().let { url ->

                if (url != null) {
                    Log.d(TAG, "onDeviceConnected: live preview url = $url")
                    videoUrl = url
                    checkStartVideoPlayer()
                } else {
                    Log.e(TAG, "onDeviceConnected: live preview url is null")
                    showWifiError(WiFiConnectionError.NoPreviewUrl)
                }
            }
        }
    }

    fun showWifiError(wifiConnectionError: WiFiConnectionError) {
        stateLiveData.value = CameraState.Error(wifiConnectionError)
    }

    /** Switch from loading to camera UI */
    fun hideLoading() {
        loadingLiveData.value = false
    }

    /** Start video playback */
    fun startVideo() {
        startVideoRequested = true
        checkStartVideoPlayer()
    }

    fun stopVideo() {
        // Clearing the flag first means a later Idle report from the player will not restart
        // playback.
        startVideoRequested = false
        videoPlayer.stop()
    }

    companion object {
        private const val TAG = "CameraSetupViewModel"
    }

}
