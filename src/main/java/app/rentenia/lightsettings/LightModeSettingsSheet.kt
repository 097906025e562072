package app.rentenia.lightsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.ui.binding.EditFlashStepBinding
import app.ui.unscaleTen
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.lights.LightStepsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that edits one flash step (brightness and duration) of the custom flash screen that
 * shows it; save commits the step through that screen's view model (a new step when none is
 * selected), cancel drops the edit.
 */
internal class LightModeSettingsSheet : BottomSheetDialogFragment() {

    /**
     * Shares the parent fragment's view model, so edits reach the screen that opened the sheet.
     * The sheet must be shown as that fragment's child.
     */
    private val viewModel: LightStepsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edit_flash_step_bottomsheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EditFlashStepBinding.bind(view)
        // -1 means no step is selected, so the sheet edits a new step.
        val index = viewModel.selectedIndex
        // A new step starts 30 away from the last step's brightness, so it differs from it.
        if (index == -1 && savedInstanceState == null) viewModel.toggleLevel()
        // Numbered from 1; a new step takes the number after the last one, so with 3 steps it
        // shows 4.
        binding.flashNumberText.text = getString(
            R.string.lbl_flash_x,
            (if (index == -1) viewModel.steps.value.size + 1 else index + 1).toString()
        )
        binding.minBrightnessText.text = getString(R.string.lbl_percent, 0)
        binding.maxBrightnessText.text = getString(R.string.lbl_percent, 100)
        // Durations are milliseconds in steps of ten: seek bar value v is (v + 1) * 10, 10 ms to 1 s.
        binding.minDurationText.text = getString(R.string.lbl_x_milliseconds, "10")
        binding.maxDurationText.text = getString(R.string.lbl_x_seconds_medium, "1")
        binding.brightnessLevelSeekBar.max = 100
        binding.durationSeekBar.max = 99
        binding.brightnessLevelSeekBar.progress = viewModel.level.value
        binding.durationSeekBar.progress = viewModel.duration.value.unscaleTen()
        binding.brightnessLevelText.text = getString(R.string.lbl_percent, viewModel.level.value)
        binding.durationValueText.text = getString(R.string.lbl_x_milliseconds, viewModel.duration.value.toString())

        binding.brightnessLevelSeekBar.setOnSeekBarChangeListener(onChange { value ->
            viewModel.setLevel(value)
            binding.brightnessLevelText.text = getString(R.string.lbl_percent, value)
        })
        binding.durationSeekBar.setOnSeekBarChangeListener(onChange { value ->
            viewModel.setDuration(value)
            // Shows the view model's duration rather than the raw progress, since the stored value
            // is in milliseconds.
            binding.durationValueText.text = getString(R.string.lbl_x_milliseconds, viewModel.duration.value.toString())
        })

        binding.toolbar.title.text = binding.flashNumberText.text
        binding.toolbar.primaryButton.setText(R.string.lbl_save)
        binding.toolbar.primaryButton.setOnClickListener {
            viewModel.commitEdit()
            dismiss()
        }
        binding.toolbar.secondaryButton.setText(R.string.lbl_cancel)
        binding.toolbar.secondaryButton.setOnClickListener {
            // Cancel clears the selection, so the edit is not committed and no step stays
            // selected.
            viewModel.clearSelection()
            dismiss()
        }
    }

    private fun onChange(block: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags update the model, so the progress set from the view model above
            // doesn't write back into it.
            if (fromUser) block(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
