/*
 * Previews a chosen light mode and leaves the preview through the done button, back press or
 * toolbar up, or when the tail light stops being operational. setupLayout applies the mode from
 * the navigation arguments to the view model and labels the toolbar. It then watches rotations
 * while the view is at least started. Every exit the user starts goes through onNavigateUp, which
 * resets the view model first. Leaving because the light is no longer operational calls the
 * parent's navigation directly and skips that reset.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.binding.BikeDoneBinding
import com.garmin.android.apps.variamobile.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.flash.TailLightState
import app.rentenia.lightsettings.LightRotationViewModel
import app.rentenia.lightsettings.PreviewCustomFlashFragmentArgs
import app.di.ToolbarFragment

class PreviewCustomFlashFragment : ToolbarFragment() {

    override val containerLayoutRes: Int
        get() = R.layout.preview_custom_flash_fragment

    private val navArgs by navArgs<PreviewCustomFlashFragmentArgs>()

    private var binding: BikeDoneBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<LightRotationViewModel> { viewModelFactory }

    override fun setupLayout(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel.setLightMode(navArgs.previewLightMode)
        registerBackCallback()

        val localBinding = BikeDoneBinding.bind(view)
        localBinding.doneBtn.setOnClickListener { onDoneClicked(it) }

        // toolbarView may be the Toolbar itself or may contain one with id toolbar. When it is
        // neither, no title is set.
        val toolbar = toolbarView as? Toolbar ?: toolbarView?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = viewModel.getLightModeLabel(requireContext(), navArgs.previewLightMode)

        binding = localBinding

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so rotations are checked only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeRotations().onEach {
                    if (it.tailLightState != TailLightState.Operational) {
                        // Leave the preview as soon as the tail light is no longer operational
                        super.onNavigateUp()
                    }
                }.collect()
            }
        }
    }

    /**
     * Done, back press and toolbar up all end here, so the view model is reset before the screen
     * is left.
     */
    override fun onNavigateUp() {
        viewModel.reset()
        super.onNavigateUp()
    }

    private fun onDoneClicked(view: View) {
        onNavigateUp()
    }

    private fun registerBackCallback() {
        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onNavigateUp()
        }
    }
}
