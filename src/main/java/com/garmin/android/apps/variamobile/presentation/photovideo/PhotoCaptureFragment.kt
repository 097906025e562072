package com.garmin.android.apps.variamobile.presentation.photovideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.BaseFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel.CaptureState.Disconnected as DisconnectedState
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel.CaptureState.Idle as IdleState
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel.CaptureState.Ready as ReadyState
import com.garmin.android.apps.variamobile.presentation.photovideo.PhotoCaptureViewModel.CaptureState.Started as StartedState
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.ImageViewBinding
import javax.inject.Inject
import app.ui.SnackbarFactory

class PhotoCaptureFragment :
        BaseFragment(R.layout.photo_capture_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PhotoCaptureViewModel by viewModels { viewModelFactory }

    /**
     * This is null until onViewCreated, and every handler uses ?. on it. A state that arrives with
     * no view bound changes nothing.
     */
    private var binding: ImageViewBinding? = null

    private val stateObserver: Observer<PhotoCaptureViewModel.CaptureState> = Observer {
        handleState(it)
    }

    /**
     * Hide the capture image
     */
    private fun hideImage() {
        binding?.image?.visibility = View.GONE
    }

    /**
     * User pressed the snapshot image
     */
    private fun onCaptureClicked(view: View) {
        // The capture request goes to the camera; any result reaches the UI only through the
        // state observer.
        viewModel.reconnectDevice()
    }

    /**
     * At the end of snapshot acquisition, or when disconnecting, adjust the UI appropriately
     */
    private fun handleState(state: PhotoCaptureViewModel.CaptureState) {

        when (state) {
            ReadyState -> setCaptureEnabled(true)
            StartedState -> {
                // The saved message is shown first, then markReady hands control back to the view
                // model, so each StartedState leads to exactly one snackbar here.
                showSavedMessage()
                viewModel.markReady()
            }
            IdleState -> setCaptureEnabled(false)
            // A disconnect only hides the image. Its enabled flag stays as it was last set and is
            // overwritten by the next Ready or Idle state.
            DisconnectedState -> hideImage()
        }
    }

    /**
     *  Show the photo saved snackbar
     */
    private fun showSavedMessage() {
        (requireActivity() as? SnackbarFactory)?.createSnackbar(R.string.message_photo_saved_to_gallery, Snackbar.LENGTH_SHORT)?.show()
    }

    /**
     * Enable or disable the snapshot image and make it visible
     */
    private fun setCaptureEnabled(enabled: Boolean) {
        binding?.image?.let {
            it.isEnabled = enabled
            it.visibility = View.VISIBLE
        }
    }

    /**
     *  The view is ready to interact with, connect the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ImageViewBinding.bind(view)
        binding.image.setOnClickListener { this.onCaptureClicked(it) }

        this.binding = binding

        // Observing with viewLifecycleOwner ties state updates to the view's lifecycle, not the
        // fragment's.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
    }
}
