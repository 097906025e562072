/*
 * Lets the user pick a light brightness with a seek bar, then confirm or cancel it in a bottom
 * sheet. The LightModeViewModel is scoped to the parent fragment, so slider moves go straight into
 * that shared state through setBrightnessIndex. brightnessFlow drives the percentage label.
 * Confirm calls applyLightMode with the add-action flag from the arguments and then dismisses,
 * while the other toolbar button only dismisses.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.variamobile.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.EditCustomSolidBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.rentenia.lightsettings.LightModeViewModel

class LightBrightnessBottomSheet : BottomSheetDialogFragment() {

    /**
     * requireParentFragment throws unless this sheet is shown as a child fragment, because the
     * view model comes from the parent's store.
     */
    private val viewModel: LightModeViewModel by viewModels({ requireParentFragment() })

    /** State to track what action to apply after brightness change is confirmed */
    private val addActionFlag by lazy {
        // Missing arguments or a missing key fall back to false.
        arguments?.getBoolean(KEY_IS_ADD_ACTION) ?: false
    }

    private lateinit var binding: EditCustomSolidBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditCustomSolidBinding.inflate(inflater, container, false).apply {

            with(maxBrightnessText) {
                text = context.getString(R.string.lbl_percent, 100)
            }

            with(minBrightnessText) {
                text = context.getString(R.string.lbl_percent, 10)
            }

            // Progress is set before the listener is attached, so this initial value is not sent
            // back to the view model.
            brightnessSeekBar.progress = viewModel.brightnessIndex

            toolbar.title.text = getString(R.string.title_edit_custom_solid)
            toolbar.secondaryButton.setOnClickListener {
                onDismissClicked(it)
            }
            toolbar.primaryButton.setOnClickListener {
                onConfirmClicked(it)
            }

            brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only user drags are forwarded, so programmatic progress changes do not echo
                    // into the view model.
                    if (fromUser) {
                        viewModel.setBrightnessIndex(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Do nothing
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Do nothing
                }
            })

        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed. binding
        // is already assigned at this point, which the collector needs because it writes to it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.brightnessFlow
                .onEach {
                    // The label reads brightnessFlow.value rather than the emitted item, so it
                    // shows the current value at each emission.
                    binding.brightnessLevelText.text =
                        getString(R.string.lbl_percent, viewModel.brightnessFlow.value)
                }
                .collect()
        }

        return binding.root
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.applyLightMode(addActionFlag)
        dismiss()
    }

    companion object {
        private const val KEY_IS_ADD_ACTION = "KEY_IS_ADD_ACTION"

        /** Factory method to create a new instance of [LightBrightnessBottomSheet] */
        fun newInstance(isAddAction: Boolean) =
            LightBrightnessBottomSheet().apply {
                // Pass the action flag as an argument
                arguments = bundleOf(
                    KEY_IS_ADD_ACTION to isAddAction
                )
            }
    }
}
