/*
 * Shows four toggle rows for sound and alert settings and keeps them in sync with a
 * PreferenceSettingsViewModel in both directions. setupLayout binds the views, makes the fragment
 * the listener of every row, and then starts the observers. Three LiveData observers are tied to
 * the view lifecycle, and one flow is collected only while the view is started. Taps reach
 * onToggle, which maps the row's id to a view-model setter.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.ToolbarFragment
import app.menu.di.PreferenceSettingsViewModel
import app.ui.binding.SoundsOptionsBinding
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SoundsAndAlertsFragment : ToolbarFragment(), OptionView.OnToggleListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first access with the injected factory, so injection
     * must finish before setupLayout reads it.
     */
    private val viewModel by viewModels<PreferenceSettingsViewModel> {
        viewModelFactory
    }

    /**
     * Holds the binding from setupLayout until onDestroyView. Every later access is null-safe, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: SoundsOptionsBinding? = null

    override val containerLayoutRes = R.layout.sounds_and_alerts_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        SoundsOptionsBinding.bind(view).run {
            bindToggleListeners(this)
            // Listeners are attached before this field is set. onToggle reads ids through the
            // field, so a toggle event before this line would match no branch.
            binding = this
        }

        // This runs after the binding field is assigned because the observers write to the views
        // through that field.
        observeViewModel()

        lifecycleScope.launch {
            // The collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so this switch only updates while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.measurementUnit.collect { savedToggle ->
                    binding?.alertsOverOtherMedia?.toggleChecked = savedToggle
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun observeViewModel() {
        // Turning app sounds off also disables the clear sounds and alerts-over-other-media rows.
        // The vibration row stays enabled.
        viewModel.appSoundsEnabled.observe(viewLifecycleOwner) {
            binding?.run {
                soundsOption.toggleChecked = it
                clearSoundsOption.isEnabled = it
                alertsOverOtherMedia.isEnabled = it
            }
        }
        viewModel.speedOverlayEnabled.observe(viewLifecycleOwner) {
            binding?.clearSoundsOption?.toggleChecked = it
        }
        viewModel.gpsOverlayEnabled.observe(viewLifecycleOwner) {
            binding?.vibrationOption?.toggleChecked = it
        }
    }

    private fun bindToggleListeners(binding: SoundsOptionsBinding) {
        binding.apply {
            soundsOption.setToggleOnCheckedChangeListener(this@SoundsAndAlertsFragment)
            clearSoundsOption.setToggleOnCheckedChangeListener(this@SoundsAndAlertsFragment)
            vibrationOption.setToggleOnCheckedChangeListener(this@SoundsAndAlertsFragment)
            alertsOverOtherMedia.setToggleOnCheckedChangeListener(this@SoundsAndAlertsFragment)
        }
    }

    override fun onToggle(optionView: OptionView, isChecked: Boolean, fromUser: Boolean) {
        // Only changes made by the user are written back to the view model
        if (!fromUser) {
            return
        }
        // The ids come from the current binding. If the binding is null, every branch evaluates to
        // null and nothing matches. An id outside these four is ignored.
        when (optionView.id) {
            binding?.soundsOption?.id -> viewModel.setAppSoundsEnabled(isChecked)
            binding?.clearSoundsOption?.id -> viewModel.setSpeedOverlayEnabled(isChecked)
            binding?.vibrationOption?.id -> viewModel.setGpsOverlayEnabled(isChecked)
            binding?.alertsOverOtherMedia?.id -> viewModel.setMeasurementUnit(isChecked)
        }

    }
}
