/*
 * Shows the current video length on a single option row and lets the user change it through a
 * number-picker dialog. The observer receives a pair from combineLiveData of the view model's
 * state and its lightsEnabled flag. It fills in the label and the click handler, and it enables
 * the row only when that flag is true. The dialog reports a picked index back through
 * onDialogResult, which looks it up in the current duration list and passes the matching duration
 * to setDuration.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import app.di.ToolbarFragment
import app.di.formatHoursMinutes
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.VideoRecordingOptionBinding
import javax.inject.Inject
import app.ui.combineLiveData

internal class VideoLengthSettingFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: VideoLengthViewModel by viewModels { viewModelFactory }

    /**
     * Runs on every new pair. A null state leaves the label and the click handler as they were,
     * but the enabled flag is still updated from the second value.
     */
    private val valueObserver = Observer<Pair<VideoLengthViewModel.VideoLengthState?, Boolean?>> { (state, value) ->
        binding?.videoRecordingOption?.run {
            if (state != null) {
                labelEnd = formatHoursMinutes(requireContext(), state.selectedDuration)
                // The listener is replaced on each emission, so the picker always opens with the
                // durations and selection from the latest state.
                setOnClickListener {
                    // The preselected index comes from indexOf. For durations [30, 60, 120] with
                    // 60 selected it is 1, and it is -1 if the selected duration is missing from
                    // the list.
                    AlertDialogFragment.newNumberPickerInstance(
                        AlertDialogFragment.CustomNumberPickerViewParams(
                            getString(R.string.lbl_duration_in_min),
                            state.durations.map { formatHoursMinutes(requireContext(), it, false) },
                            state.durations.indexOf(state.selectedDuration),
                            R.string.lbl_done,
                            true,
                            true
                        )
                    ).show(childFragmentManager, null)
                }
            }
            // Both null and false disable the row.
            isEnabled = value == true
        }
    }

    /**
     * Holds the binding only from setupLayout until onDestroyView, so the observer reaches it
     * through safe calls.
     */
    private var binding: VideoRecordingOptionBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val containerLayoutRes: Int
        get() = R.layout.video_length_setting_fragment

    override val screenName: String
        get() = "analytics_event_main_radar_screen_settings_device_video_length"

    override val connectionSource: ConnectionSource
        get() = viewModel

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = VideoRecordingOptionBinding.bind(view)

        viewModel.state.combineLiveData(viewModel.lightsEnabled).observe(
            viewLifecycleOwner,
            valueObserver
        )
    }

    override fun onDialogResult(requestKey: String?, action: AlertDialogFragment.DialogResult) {
        // Negative or dismissed results are ignored.
        if (action !is AlertDialogFragment.DialogResult.PositiveResult) return
        val state = viewModel.state.value ?: return
        // The picked index is resolved against the state at result time, not the list shown when
        // the dialog opened. For example, index 2 with [30, 60, 120] gives 120. An index outside
        // the list yields null, and nothing is set.
        val duration = state.durations.getOrNull(action.value as Int) ?: return
        viewModel.setDuration(duration)
    }

    companion object
}
