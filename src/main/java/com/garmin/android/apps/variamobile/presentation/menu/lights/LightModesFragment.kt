/*
 * Shows a bottom sheet where the user picks a light mode and saves it as a rotation, using a view
 * model that it shares with the parent fragment. Row taps go through the adapter's callback into
 * the view model. The list shown by the adapter follows the view model's modeOptions flow. Save
 * reads whichever option is marked selected, adds a rotation with its mode and localized name, and
 * closes the sheet. Help opens a second sheet on the parent's fragment manager.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.variamobile.R
import app.device3.ErtlRepository
import app.di.BaseBottomSheetFragment
import app.rentenia.lightsettings.ErtlLightSettingsViewModel
import app.rentenia.lightsettings.LightModeOptionAdapter
import app.ui.binding.LightModesBinding
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class LightModesFragment : BaseBottomSheetFragment() {
    /**
     * Must be set before onCreateView, which passes it to the adapter. Reading it while unset
     * throws.
     */
    lateinit var ertlRepository: ErtlRepository

    /**
     * Hands the tapped row index to the view model. Any change the view model then makes to
     * modeOptions reaches the list through the collector started in onCreateView.
     */
    private val onItemSelected: (Int) -> Unit = { index ->
        viewModel.selectVisibilityOption(index)
    }

    // The view model is shared with the parent fragment
    private val viewModel by viewModels<ErtlLightSettingsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    private lateinit var binding: LightModesBinding

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        // Takes the first option flagged as selected. If none is flagged, no rotation is added,
        // but the sheet still closes.
        val selectedOption = viewModel.modeOptions.value.firstOrNull { it.isSelected }
        if (selectedOption != null) {
            viewModel.addRotation(
                lightMode = selectedOption.lightMode,
                rotationName = getString(selectedOption.rotationNameRes)
            )
        }
        dismiss()
    }

    private fun onHelpClicked(view: View) {
        // Looking up the tag first keeps repeated taps from stacking several help sheets.
        if (parentFragmentManager.findFragmentByTag(LIGHT_MODES_HELP_BOTTOM_SHEET_FRAGMENT_TAG) == null) {
            HelpBottomSheet.newInstance(
                R.string.title_light_modes,
                R.layout.ertl_light_modes_help_fragment
            ).show(parentFragmentManager, LIGHT_MODES_HELP_BOTTOM_SHEET_FRAGMENT_TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LightModesBinding.inflate(inflater, container, false)
        val adapter = LightModeOptionAdapter(
            ertlRepository,
            onItemSelected
        )
        binding.recyclerView.adapter = adapter

        binding.titleButtons.apply {
            title.text = getString(R.string.title_choose_light_mode)
        }

        // Submits the current value right away so the list is filled before the collector below
        // starts.
        adapter.submitList(viewModel.modeOptions.value)

        binding.titleButtons.secondaryButton.setOnClickListener(this::onCancelClicked)
        binding.titleButtons.primaryButton.setOnClickListener(this::onSaveClicked)
        binding.helpButton.setOnClickListener(this::onHelpClicked)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a stale adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.modeOptions.mapLatest {
                adapter.submitList(it)
            }.collect()
        }

        return binding.root
    }

    companion object {
        private const val LIGHT_MODES_HELP_BOTTOM_SHEET_FRAGMENT_TAG = "LIGHT_MODES_HELP_BOTTOM_SHEET_FRAGMENT_TAG"
    }
}
