package com.garmin.android.apps.variamobile.presentation.pairing

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BaseFragment
import app.pairing.injection.RadarDevice
import app.pairing.injection.RadarDeviceAdapter
import app.ui.binding.DevicesFoundBinding
import com.garmin.android.apps.variamobile.R

class DevicesFoundFragment : BaseFragment(R.layout.devices_found_fragment) {

    /**
     * Scoped to the activity, so this screen shares the pairing state and scan with the other
     * pairing screens; the factory must be set before the view model is first read.
     */
    private val viewModel: PairingViewModel by activityViewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Held only while the view exists and read with safe calls, so a state update never touches a
     * released view.
     */
    private var binding: DevicesFoundBinding? = null
    private lateinit var devicesAdapter: RadarDeviceAdapter

    private fun bindView(view: View): ConstraintLayout {
        val binding = DevicesFoundBinding.bind(view)
        this.binding = binding
        // Tapping a row only asks the view model to connect; the screen leaves once the state
        // turns to DeviceConnecting.
        devicesAdapter = RadarDeviceAdapter { device -> connectDevice(device) }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.devicesFoundList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = devicesAdapter
        }
        return binding.root
    }

    private fun connectDevice(device: RadarDevice) {
        viewModel.connectDevice(device.address)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindView(view)

        // States other than found or connecting are ignored, so the last shown list stays on
        // screen.
        val observer: (PairingState) -> Unit = { pairingState: PairingState ->
            when (pairingState) {
                is PairingState.DevicesFound -> {
                    devicesAdapter.setDevices(pairingState.radarDevices)
                    // The count is passed as text, so the string resource must take a string
                    // argument.
                    binding?.toolbar?.title = getString(
                        R.string.label_x_devices_found,
                        pairingState.radarDevices.size.toString()
                    )
                }

                is PairingState.DeviceConnecting -> findNavController().navigateUp()
                else -> {
                }
            }
        }
        // Observing with the view lifecycle drops the observer when the view is destroyed, so
        // updates never reach a released binding.
        viewModel.getState().observe(viewLifecycleOwner, observer)
    }
}
