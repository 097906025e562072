/*
 * Shows the camera and recording settings menu, sending six rows to RecordingMenuDirections
 * destinations and showing view model events as a toast. The view model is built by the injected
 * factory, so injection must happen before setupLayout first reads viewModel. The observer is
 * registered against viewLifecycleOwner, so it ends when the view is destroyed even if the
 * fragment lives on.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import app.ui.binding.CameraSettingsBinding
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.navigateSafely
import javax.inject.Inject

class CameraSettingsFragment : ToolbarFragment() {
    /**
     * Set by injection. The viewModels delegate calls this factory lazily, so reading viewModel
     * before it is assigned throws an uninitialized-property error.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val containerLayoutRes: Int
        get() = R.layout.camera_settings_fragment

    private val viewModel by viewModels<CameraSettingsViewModel> { viewModelFactory }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = CameraSettingsBinding.bind(view)

        binding.cameraSetupOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToCameraSetup())
        }

        binding.recordingModeOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToRecordingModeSetting())
        }

        binding.videoQualityAndAudioOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToAudioVideo())
        }

        binding.incidentRecordingOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToIncidentDetectionSetting())
        }

        binding.videoRecordingOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToVideoRecordingSetting())
        }

        binding.dataOverlayOption.setOnClickListener {
            navigateSafely(RecordingMenuDirections.actionToDataOverlaySettings())
        }

        // Any event from the view model is shown as a generic error
        viewModel.getState().observe(viewLifecycleOwner, EventObserver<CameraSettingsViewModel.ViewEvent> {
            // The toast text ignores the event's content. requireContext is called only from the
            // observer bound to the view lifecycle.
            Toast.makeText(
                requireContext(),
                getString(R.string.lbl_error_generic),
                Toast.LENGTH_SHORT
            ).show()
        })
    }
}
