/*
 * Runs the GPS overlay setting screen: a toggle that mirrors the screen's own view model, plus a
 * location-permission hint driven by the activity-wide SharedViewModel. setupLayout binds the
 * view, wires the click and toggle listeners, and ties both LiveData observers to the view
 * lifecycle. It then asks for a fresh location state. onDestroyView drops the binding, so any
 * later callback finds a null binding and changes nothing.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import app.ui.binding.LocationPermissionBinding
import app.di.ToolbarFragment
import javax.inject.Inject
import app.menu.di.GpsOverlaySettingViewModel
import app.connection.ConnectionStateViewModel as BaseViewModel

class GpsOverlaySettingFragment : ToolbarFragment() {

    companion object {
        private const val TAG = "GpsOverlaySettingFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val overlayViewModel by viewModels<GpsOverlaySettingViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so every fragment in that activity shares this location state and
     * permission action.
     */
    private val settingsViewModel by activityViewModels<SharedViewModel> { viewModelFactory }

    /**
     * Hands ToolbarFragment the view model whose connection state feeds onConnectionChanged.
     */
    override val connectionSource: BaseViewModel get() = overlayViewModel

    override val containerLayoutRes: Int get() {
        return R.layout.gps_overlay_setting_fragment
    }

    private var binding: LocationPermissionBinding? = null

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = LocationPermissionBinding.bind(view)

        // The method reference matches the View click-listener signature, which is why
        // onSettingsClicked takes an unused View.
        binding?.manageLocationPermissionOption?.setOnClickListener(::onSettingsClicked)
        binding?.gpsOverlayOption?.let {
            it.setToggleOnCheckedChangeListener(::onToggleChanged)
        }

        overlayViewModel.gpsOverlayEnabled.observe(viewLifecycleOwner) { enabled ->
            Log.d(TAG, "GPS overlay setting observer called: $enabled")
            binding?.gpsOverlayOption?.toggleChecked = enabled
        }

        // Registered after the bindings exist, because overlayListener writes to views through
        // binding.
        settingsViewModel.locationState.observe(viewLifecycleOwner, overlayListener)

        // Called after the observer is attached, so the refreshed state reaches overlayListener
        // while the view is alive.
        settingsViewModel.refreshLocationState()
    }

    /**
     * A null state or any state other than Enabled counts as not granted, so the hint and the
     * settings shortcut stay visible until location is reported as Enabled.
     */
    private val overlayListener = Observer<LocationState?> { setViewsVisibility(it == LocationState.Enabled) }

    // The permission hint and the settings shortcut are only shown while permission is missing.
    private fun setViewsVisibility(isGranted: Boolean) {
        binding?.locationPermissionOffLabel?.visibility = if (!isGranted) View.VISIBLE else View.GONE
        binding?.manageLocationPermissionOption?.visibility = if (isGranted) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onSettingsClicked(optionView: View) {
        settingsViewModel.enableLocationPermission()
    }

    private fun onToggleChanged(optionView: OptionView, isChecked: Boolean, byUser: Boolean) {
        // Only changes flagged as made by the user reach the view model; any others are dropped.
        if (byUser) overlayViewModel.toggleGpsOverlay2(isChecked)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // Only the overlay toggle follows the connection, so the permission shortcut stays usable
        // while disconnected.
        binding?.gpsOverlayOption?.isEnabled = isConnected
    }
}
