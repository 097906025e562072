/*
 * Shows a live camera feed from a device reached over Wi-Fi, built on the Wi-Fi status screen.
 * When the base class calls showContent, the view model is asked to connect and then to start
 * video; its state LiveData then drives the UI. A Started state registers this fragment as a
 * java.util.Observer of the frame source, and update draws each Bitmap it receives. A Stopped
 * state, or destruction of the view, unregisters it. Back presses and an OrientationListener
 * manage switching between portrait and landscape.
 */
package com.garmin.android.apps.variamobile.presentation.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ble.WiFiConnectionError
import app.di.enterImmersiveMode
import app.di.isLandscape
import app.di.toggleOrientation
import app.ui.binding.LiveCameraBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.wifi.WifiStatusFragment
import java.util.Observable
import java.util.Observer

/**
 * Live camera view screen with wifi connection popup
 */
class CameraSetupFragment : WifiStatusFragment(), Observer {

    /**
     * Set in onViewInflated and cleared after onDestroyView; every access is null-safe, so
     * LiveData or frame callbacks that arrive without a view do nothing.
     */
    private var binding2: LiveCameraBinding? = null

    /**
     * Stays 0 until onViewInflated reads the gray color, and it is painted behind the camera view
     * whenever no frames are shown.
     */
    private var backgroundColor: Int = 0
    override val contentLayoutId: Int
        get() = R.layout.camera_setup_fragment
    private val viewModelLazy: CameraSetupViewModel by viewModels { viewModelFactory }

    /* Live video state observer */
    private val liveVideoStateObserver = androidx.lifecycle.Observer<CameraState> { liveVideoState ->
        onLiveVideoStateChanged(liveVideoState)
    }

    /* Loading state observer */
    private val connectionObserver = androidx.lifecycle.Observer<Boolean> {
        setInfoTextVisible(it)
    }

    /**
     * Created lazily because it needs the fragment's context; the same instance is enabled in
     * onCreate and disabled in onDestroyView.
     */
    private val orientationListenerLazy: OrientationListener by lazy {
        OrientationListener(this, context)
    }

    /**
     * Each state sets both the camera background and the loading indicator, so a UI that reaches
     * any state ends up with the same look no matter which state came before.
     */
    private fun onLiveVideoStateChanged(liveVideoState: CameraState) {
        Log.d("CameraSetupFragment","liveVideoStateObserver: ${liveVideoState}")
        binding2?.let { b ->
            when (liveVideoState) {
                CameraState.Idle -> {
                    // Loading screen
                    b.cameraView.setBackgroundColor(backgroundColor)
                    b.loadingIndicator.visibility = View.VISIBLE
                }
                is CameraState.Started -> {
                    // Start video
                    b.cameraView.background = null
                    b.loadingIndicator.visibility = View.GONE
                    // java.util.Observable ignores an observer that is already registered, so a
                    // repeated Started state does not double-draw frames.
                    liveVideoState.bitmapObservable.addObserver(this@CameraSetupFragment)
                }
                is  CameraState.Stopped -> {
                    // Stop video
                    b.cameraView.setBackgroundColor(backgroundColor)
                    b.loadingIndicator.visibility = View.GONE
                    // The observer is removed before stopVideo so that no further frames reach the
                    // view once it has turned gray.
                    liveVideoState.bitmapObservable.deleteObserver(this@CameraSetupFragment)
                    viewModelLazy.stopVideo()
                }

                is CameraState.Error -> {
                    b.cameraView.setBackgroundColor(backgroundColor)
                    b.loadingIndicator.visibility = View.GONE
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        onNavigateUp()
    }
    private fun onSettingsClicked(view: View) {
        toggleOrientation()
    }

    private fun toggleControllerOverlay(binding : LiveCameraBinding, view: View) {
        // A tap on the camera view flips the overlay: visible becomes GONE and hidden becomes
        // VISIBLE.
        binding.controllerOverlay.visibility = if (binding.controllerOverlay.isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Show ready to connect or loading text
     */
    private fun setInfoTextVisible(visible : Boolean) {
        binding2?.infoText?.apply {
            this.visibility =
                    if (visible) View.VISIBLE
                    else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Halt full screen on back press
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (isLandscape()) {
                toggleOrientation()
            } else {
                onNavigateUp()
            }
        }

        if (isLandscape()) {
            enterImmersiveMode()
        }

        // Without an orientation sensor the listener stays off, and rotation then happens only
        // through the fullscreen button or back press.
        if (orientationListenerLazy.canDetectOrientation()){
            orientationListenerLazy.enable()
        } else {
            orientationListenerLazy.disable()
        }
    }

    override fun onDismissed() {
        onNavigateUp()
    }

    override fun showContent() {
        // The base behavior runs first; the connect request is issued before the video start.
        super.showContent()
        /* Connect to wifi then start video stream */
        viewModelLazy.connectToDevice()
        viewModelLazy.startVideo()
    }

    override fun showError(error: WiFiConnectionError) {
        super.showError(error)
        // The view model gets the Wi-Fi error after the base class has shown it.
        viewModelLazy.showWifiError(error)
    }

    override fun onDestroyView() {
        // The state is read before super so that frames stop being delivered to a view that is
        // about to go away.
        val state = viewModelLazy.state.value
        if(state is CameraState.Started) {
            state.bitmapObservable?.deleteObserver(this)
        }
        orientationListenerLazy.disable()
        super.onDestroyView()
        binding2 = null
    }

    override fun onViewInflated(view: View, state: Bundle?) {
        // okButton and infoText are nullable in the binding, so their listeners are attached only
        // when the inflated layout contains them.
        binding2 = LiveCameraBinding.bind(view).apply {

            okButton?.setOnClickListener(::onCloseClicked)
            infoText?.onDismissListener = {
                viewModelLazy.hideLoading()
            }
            this.fullscreenButton.setOnClickListener(::onSettingsClicked)

            cameraView.setOnClickListener {
                toggleControllerOverlay(this, it)
            }
        }
        backgroundColor = resources.getColor(R.color.gray_40_static)

        /* Live video state changes */
        viewModelLazy.state.observe(viewLifecycleOwner, liveVideoStateObserver)

        /* Show the info text while loading */
        viewModelLazy.loading.observe(viewLifecycleOwner, connectionObserver)

    }

    override fun update(bitmapObservable: Observable, arg: Any?) {
        // Arguments that are not Bitmaps are ignored; frames that come after the binding is
        // cleared are dropped.
        when(arg) {
            is Bitmap -> {
                binding2?.cameraView?.drawFrame(arg)
            }
        }

    }

    /**
     * Fixed analytics key for this screen.
     */
    override val screenName: String get() {
        return "analytics_event_main_radar_screen_settings_device_camera_setup"
    }

    companion object

}
