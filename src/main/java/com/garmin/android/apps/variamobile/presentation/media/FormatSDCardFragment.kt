/*
 * Runs the screen that erases the SD card. The erase button opens a destructive confirmation
 * dialog, and only a positive answer there starts the view model's download-and-delete. The
 * support center button starts a plain download straight away. The view model reports back through
 * MediaEvents: a plain download opens a web page, while download-and-delete clears Glide's caches
 * and leaves the screen. The view model's visibility value disables erasing while it is true.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.EventObserver
import app.di.ToolbarFragment
import app.di.openWebPageFromFragment
import app.ui.binding.FormatSdBinding
import com.bumptech.glide.Glide
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.AlertDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormatSDCardFragment : ToolbarFragment(), AlertDialogFragment.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<DeviceMediaViewModel> { viewModelFactory }

    override val containerLayoutRes = R.layout.format_sd_card_fragment

    private lateinit var binding: FormatSdBinding

    /**
     * Runs once for each event delivered through viewModel.events.
     */
    private val observer = EventObserver<DeviceMediaViewModel.MediaEvent>{
        when (it) {
            DeviceMediaViewModel.MediaEvent.DownloadEvent -> openWebPageFromFragment()
            DeviceMediaViewModel.MediaEvent.DownloadAndDeleteEvent -> {
                // Glide requires clearDiskCache off the main thread, so it runs on Dispatchers.IO.
                // Navigation does not wait for it to finish.
                lifecycleScope.launch(Dispatchers.IO) {
                    Glide.get(requireContext()).apply { clearDiskCache() }
                }
                // Glide requires clearMemory on the main thread, so it runs directly in the
                // observer.
                Glide.get(requireContext()).apply { clearMemory() }
                findNavController().navigateUp()
            }
        }
    }

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {

        // Initialize binding
        binding = FormatSdBinding.bind(view).apply {

            eraseButton.setOnClickListener { showEraseConfirmation(it) }
            // This handler goes through onCancelClicked, which starts a plain download with no
            // confirmation step.
            supportCenterButton.setOnClickListener { onCancelClicked(it) }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner, observer)
        viewModel.visibility.observe(viewLifecycleOwner) {
            binding.apply {
                // The value is inverted: visibility true gives isEnabled false, and false
                // re-enables erasing.
                eraseButton.isEnabled = !it
            }
        }

        // Scanning is stopped on every layout setup, including recreation after a configuration
        // change.
        viewModel.stopScan()
    }

    private fun showEraseConfirmation(view: View) {
        val alertDialogFragment = AlertDialogFragment.newDefaultInstance(
            AlertDialogFragment.DefaultViewParams(
                message = getString(R.string.alert_message_formatting_permanently),
                title = getString(R.string.alert_title_are_you_sure),
                positiveButtonResId = R.string.alert_button_erase_and_format,
                negativeButtonResId = R.string.lbl_cancel,
                dialogStyle =  R.style.Varia_Dialog_Dark_Destructive,
                handledByParentFragment = true
            )
        )

        // The dialog is shown on childFragmentManager with a fixed tag, and onDialogResult matches
        // on that tag.
        alertDialogFragment.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
    }

    private fun onCancelClicked(view: View) {
        viewModel.startDownload()
    }

    /**
     * Only the positive result of the confirmation dialog acts. A negative result, or a result
     * from any other tag, does nothing.
     */
    override fun onDialogResult(tag: String?, action: AlertDialogFragment.DialogResult) {
        when {
            tag == CONFIRMATION_DIALOG_TAG && action is AlertDialogFragment.DialogResult.PositiveResult -> {
                viewModel.startDownloadAndDelete()
            }
        }
    }

    companion object {
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
    }
}
