/*
 * Shows whether location is on or off, based on the activity-scoped SharedViewModel's
 * locationState, and hands taps on the manage button to enableLocationPermission. The view binding
 * is created in setupLayout and dropped in onDestroyView, so the binding is only non-null while
 * the fragment has a view.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.di.ToolbarFragment
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import com.garmin.android.apps.variamobile.presentation.SharedViewModel
import app.ui.binding.LocationPermissionBinding2
import javax.inject.Inject

class LocationPermissionSettingsFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val containerLayoutRes: Int
        get() = R.layout.location_permission_setting_fragment

    /**
     * Activity scope means this fragment reads and drives the same SharedViewModel instance as the
     * hosting activity.
     */
    private val viewModel: SharedViewModel by activityViewModels { viewModelFactory }

    private var binding: LocationPermissionBinding2? = null

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = LocationPermissionBinding2.bind(view)

        viewModel.locationState.observe(viewLifecycleOwner) {
            // A null state maps to null and falls to else, leaving the previous text in place; any
            // state other than Enabled shows off.
            when (it?.let { s -> s == LocationState.Enabled }) {
                true -> binding?.locationOption?.descriptionText = getString(R.string.lbl_on)
                false -> binding?.locationOption?.descriptionText = getString(R.string.lbl_off)
                else -> Unit
            }

        }
        binding?.manageButton?.setOnClickListener {
            onSettingClick(it)
        }
    }

    private fun onSettingClick(view: View) {
        viewModel.enableLocationPermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here.
        binding = null
    }
}
