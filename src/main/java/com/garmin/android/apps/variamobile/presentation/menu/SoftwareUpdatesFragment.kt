/*
 * Shows the connected device's software version row and keeps it in step with the update state.
 * Setup sends back presses through onNavigateUp, asks the view model to refresh, then watches two
 * LiveData sources together. From that pair it sets the row's description, spinner, end icon and
 * tap action. A separate coroutine fills in the version text while the view is started. The view
 * model is held by the activity, so its state outlives this screen until onNavigateUp clears it.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garmin.android.apps.variamobile.R
import app.ui.binding.SoftwareUpdateVersionBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.combineLiveData
import app.softwareupdate.UpdateManager
import app.di.ToolbarFragment
import app.di.navigateSafely

class SoftwareUpdatesFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in it share this instance; the lazy delegate
     * reads viewModelFactory on first use, which must come after injection.
     */
    private val viewModel: SoftwareUpdatesViewModel by activityViewModels { viewModelFactory }

    override val containerLayoutRes: Int get() {
        return R.layout.software_updates_fragment
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        // System back goes through onNavigateUp too, so clearState runs on either path; the
        // callback is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onNavigateUp() }

        viewModel.refresh()

        val versionOptionBinding = SoftwareUpdateVersionBinding.bind(view)
        // The row ignores taps until a state below turns clicking on.
        versionOptionBinding.versionOption.isClickable = false

        // Runs when either source emits. The first when acts only when the second value is exactly
        // true; false or null skips straight to the in-progress check.
        viewModel.deviceStatus.combineLiveData(viewModel.connectionStatus).observe(viewLifecycleOwner) { (updateState, videoSupported) ->
            if (videoSupported == true) {
                when (updateState) {
                    UpdateManager.UpdateState.CheckingForUpdate -> {
                        versionOptionBinding.versionOption.descriptionText = getString(R.string.lbl_checking_firmware)
                        versionOptionBinding.versionOption.setLoadingIndicatorVisible(true)
                        versionOptionBinding.versionOption.setImageEndVisible(false)
                        versionOptionBinding.versionOption.isClickable = false
                    }
                    is UpdateManager.UpdateState.UpdateAvailable -> {
                        versionOptionBinding.versionOption.descriptionText = getString(R.string.lbl_new_version_is_available)
                        versionOptionBinding.versionOption.setLoadingIndicatorVisible(false)
                        versionOptionBinding.versionOption.setImageEndVisible(false)
                        versionOptionBinding.versionOption.isClickable = true
                        // Later states leave this listener in place but set isClickable to false,
                        // so taps no longer reach it.
                        versionOptionBinding.versionOption.setOnClickListener {
                            this.navigateSafely(UpdateDeviceMenuDirections.actionToUpdateDevice())
                        }
                    }
                    UpdateManager.UpdateState.UpdateNotAvailable -> {
                        versionOptionBinding.versionOption.descriptionText = getString(R.string.lbl_firmware_is_up_to_date)
                        versionOptionBinding.versionOption.setLoadingIndicatorVisible(false)
                        versionOptionBinding.versionOption.setImageEndVisible(false)
                        versionOptionBinding.versionOption.isClickable = false
                    }
                    UpdateManager.UpdateState.Error.DownloadFailedError,
                    UpdateManager.UpdateState.Error.InstallFailedError -> {
                        versionOptionBinding.versionOption.descriptionText = getString(R.string.lbl_unable_to_check)
                        versionOptionBinding.versionOption.setLoadingIndicatorVisible(false)
                        // The tint is applied to a mutated drawable, so other users of this icon
                        // resource keep their own tint.
                        versionOptionBinding.versionOption.imageEndDrawable = (
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_exclamation)?.also { drawable ->
                                DrawableCompat.wrap(drawable)
                                    .mutate()
                                    .apply {
                                        setTint(requireContext().getColor(R.color.red))
                                    }
                            })
                        versionOptionBinding.versionOption.setImageEndVisible(true)
                        versionOptionBinding.versionOption.isClickable = true
                        versionOptionBinding.versionOption.setOnClickListener {
                            // In the two failure states, a tap on the row calls startUpdate again.
                            viewModel.startUpdate()
                        }
                    }
                    UpdateManager.UpdateState.Error.LowStorageError -> {
                        // Navigation happens with no tap, every time this state is observed while
                        // the flag is true.
                        this.navigateSafely(UpdateDeviceMenuDirections.actionToUpdateDevice())
                    }
                    else -> {
                        // Unhandled states, including UpdateInProgress when the flag is true, only
                        // log here and leave the row as it was.
                        Log.w("SoftwareUpdatesFragment", "softwareUpdateState observer: not handling softwareUpdateState $updateState")
                    }
                }
            }

            // The in-progress state is shown regardless of the flag above.
            when (updateState) {
                // Checked outside the flag test, so an update in progress shows even when the
                // second value is false or null.
                UpdateManager.UpdateState.UpdateInProgress -> {
                    versionOptionBinding.versionOption.descriptionText = getString(R.string.lbl_firmware_update_in_progress)
                    versionOptionBinding.versionOption.setLoadingIndicatorVisible(true)
                    versionOptionBinding.versionOption.setImageEndVisible(false)
                    versionOptionBinding.versionOption.isClickable = false
                }
                else -> Unit
            }
        }

        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so the version flow is collected anew after each return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getVersionFlow().collect { version ->
                    versionOptionBinding.versionOption.text =
                        getString(R.string.lbl_device_software_version, version)
                    // Called again on every version emission, not only the first.
                    viewModel.observeUpdateResults()
                }
            }
        }
    }

    override fun onNavigateUp() {
        // Shared state is cleared before leaving, so the next visit does not begin with a stale
        // update state.
        viewModel.clearState()
        super.onNavigateUp()
    }

    companion object
}
