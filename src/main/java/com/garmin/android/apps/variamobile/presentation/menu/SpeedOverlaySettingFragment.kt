/*
 * Builds the speed overlay settings screen and keeps it in step with two view models. User taps
 * and toggles go to the screen's own view model, or to the activity-shared one for location
 * permission. The views are updated from the settings state, from the overlay and unit flows, and
 * from the shared location state. The binding is held in a nullable field from setupLayout until
 * onDestroyView, so every update goes through safe calls. The connection state only enables or
 * disables the overlay and unit controls.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.ToolbarFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import app.connection.ConnectionStateViewModel as ConnectionSource
import app.ui.binding.SpeedSettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import app.menu.di.SpeedOverlaySettingViewModel

class SpeedOverlaySettingFragment : ToolbarFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val settingsViewModel by viewModels<SpeedOverlaySettingViewModel> { viewModelFactory }
    private val overlayViewModel by activityViewModels<SharedViewModel> { viewModelFactory }

    /**
     * Any state other than Enabled, including null, counts as off.
     */
    private val overlayStateObserver = Observer<LocationState?> { updateVisibility(it == LocationState.Enabled) }
    /**
     * Null before setupLayout and after onDestroyView; callbacks that fire outside that window do
     * nothing.
     */
    private var binding18: SpeedSettingsBinding? = null

    private fun bindListeners(binding: SpeedSettingsBinding) {
        binding.manageLocationPermissionOption.setOnClickListener { overlayViewModel.enableLocationPermission() }

        // Only changes that the listener reports as user-invoked are forwarded to the view model.
        binding.mySpeedOption.setToggleOnCheckedChangeListener { _, isChecked, userInvoked ->
            if (userInvoked) {
                settingsViewModel.toggleSpeedOverlay2(isChecked)
            }
        }
        binding.vehicleSpeedOption.setToggleOnCheckedChangeListener { _, isChecked, userInvoked ->
            if (userInvoked) {
                settingsViewModel.toggleVehicleOverlay(isChecked)
            }
        }
        // Both options write the same setting with opposite values; the checkmark comes back
        // through the metricUnit observer.
        binding.kmOption.setOnClickListener { settingsViewModel.setMetricUnit(true) }
        binding.milesOption.setOnClickListener { settingsViewModel.setMetricUnit(false) }
    }


    /**
     * The label and the manage option always share one visibility: both visible when location is
     * off, both gone when it is on.
     */
    private fun updateVisibility(speedOverlayEnabled: Boolean) {
        binding18?.locationPermissionOffLabel?.visibility = if (!speedOverlayEnabled) View.VISIBLE else View.GONE
        binding18?.manageLocationPermissionOption?.visibility = if (speedOverlayEnabled) View.GONE else View.VISIBLE
    }


    override val containerLayoutRes: Int
        get() = R.layout.speed_overlay_setting_fragment

    override val connectionSource: ConnectionSource?
        get() = settingsViewModel

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = SpeedSettingsBinding.bind(view)
        bindListeners(binding)
        // Assigned before any observer or collector below starts, since they all read this field.
        binding18  = binding

        settingsViewModel.metricUnit.observe(viewLifecycleOwner) { isMetric ->
            Log.d(TAG, "Measurement unit setting observer called: $isMetric")
            binding18?.kmOption?.setImageEndVisible(isMetric)
            binding18?.milesOption?.setImageEndVisible(!isMetric)
        }
        // launchWhenStarted suspends collection while the fragment is stopped, and the coroutine
        // is tied to the view lifecycle, so it ends at onDestroyView; updates go through the
        // nullable binding18.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            settingsViewModel.speedAvailable.collectLatest {
                binding18?.vehicleSpeedOption?.visibility = when (it) {
                    true ->   View.VISIBLE
                    else ->   View.GONE
                }
            }

        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each flow's onEach sets its toggle before combining, and combine emits only once
            // both flows have emitted. The unit options show if either overlay is on; for example,
            // speed false and vehicle true gives true, so km and miles are visible.
            combine(
                settingsViewModel.speedOverlayEnabled.onEach { binding18?.mySpeedOption?.toggleChecked = it },
                settingsViewModel.vehicleOverlayEnabled.onEach { binding18?.vehicleSpeedOption?.toggleChecked = it },
            ) { speed2, vehicle -> speed2 || vehicle }.collectLatest { speedOverlayEnabled ->
                binding18?.kmOption?.visibility = if (speedOverlayEnabled) View.VISIBLE else View.GONE
                binding18?.milesOption?.visibility = if (!speedOverlayEnabled) View.GONE else View.VISIBLE
            }
        }

        // The observer is attached before the refresh, so the refreshed state reaches it.
        overlayViewModel.locationState.observe(viewLifecycleOwner, overlayStateObserver)
        overlayViewModel.refreshLocationState()
    }

    /**
     * The location permission option is left enabled whatever the connection.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        binding18?.apply {
            mySpeedOption.isEnabled = isConnected
            vehicleSpeedOption.isEnabled = isConnected
            kmOption.isEnabled = isConnected
            milesOption.isEnabled = isConnected
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the superclass call, so later flow or LiveData callbacks find null and
        // skip the destroyed views.
        binding18 = null
    }
    companion object {
        private const val TAG = "SpeedOverlaySettingFragment"
    }
}
