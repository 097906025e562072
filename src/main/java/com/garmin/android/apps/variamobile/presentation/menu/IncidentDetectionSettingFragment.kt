/*
 * Runs the incident-detection setting as one toggle that mirrors the view model's
 * incidentDetection value and writes user changes back through setIncidentDetectionEnabled. The
 * toggle's enabled state follows the connection state supplied through connectionSource. The
 * binding exists only from setupLayout until onDestroyView.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import app.ui.binding.IncidentDetectionOptionBinding
import app.di.ToolbarFragment
import javax.inject.Inject
import app.menu.di.IncidentDetectionSettingViewModel
import app.connection.ConnectionStateViewModel as BaseViewModel

class IncidentDetectionSettingFragment : ToolbarFragment() {

    companion object {
        private const val TAG = "IncidentDetectionSettingFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<IncidentDetectionSettingViewModel> { viewModelFactory }

    override val connectionSource: BaseViewModel get() {
        return viewModel
    }

    override val containerLayoutRes: Int get() {
        return R.layout.incident_detection_setting_fragment
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // Assigns the binding field declared at the bottom of the class; every later use goes
        // through safe calls.
        binding = IncidentDetectionOptionBinding.bind(view)

        binding?.incidentDetectionOption?.setToggleOnCheckedChangeListener(::onToggleChanged)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // new view.
        viewModel.incidentDetection.observe(viewLifecycleOwner) {
            Log.d(TAG, "Incident detection setting observer called: $it")
            binding?.incidentDetectionOption?.toggleChecked = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view, so late callbacks become no-ops.
        binding = null
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        binding?.incidentDetectionOption?.setEnabled(isConnected)
    }

    private fun onToggleChanged(optionView: OptionView, isChecked: Boolean, isFromUser: Boolean) {
        // Changes not flagged as coming from the user are ignored, so only a user flip is sent to
        // the view model.
        if (!isFromUser) return

        viewModel.setIncidentDetectionEnabled(isChecked)
    }

    /**
     * Null before setupLayout and after onDestroyView.
     */
    private var binding: IncidentDetectionOptionBinding? = null
}
