package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.ToolbarFragment
import app.di.openUrlInBrowser
import app.di.openWebPageFromFragment
import app.softwareupdate.UpdateManager.UpdateState
import app.ui.binding.UpdateDeviceBinding
import com.garmin.android.apps.variamobile.R
import javax.inject.Inject

/**
 * Installs a device software update: what's new, the download, then for the camera its Wi-Fi and
 * for the light the user's consent (or the instructions to update it from a computer), the upload
 * with its progress, and the errors with a retry of the failed step.
 */
class UpdateDeviceFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<UpdateDeviceViewModel> { viewModelFactory }

    /**
     * Cleared in onDestroyView. Render checks it because states can still arrive after the view is
     * gone.
     */
    private var binding: UpdateDeviceBinding? = null

    /** The light's "update with a computer" screen, opened from its consent or error screen. */
    private var showComputerInstructions = false

    override val containerLayoutRes: Int get() = R.layout.update_device_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = UpdateDeviceBinding.bind(view).apply {
            // "Later" leaves the same way the Up button does.
            updateDeviceSoftwareInfoScreen.nowButton.setOnClickListener { viewModel.startUpdate() }
            updateDeviceSoftwareInfoScreen.laterButton.setOnClickListener { onNavigateUp() }
            updateDeviceWifiEnableScreen.settingTitle.setText(R.string.lbl_turn_on_wifi)
            updateDeviceWifiEnableScreen.settingSubtitle.setText(R.string.msg_update_turn_on_wifi)
            updateDeviceWifiEnableScreen.primaryButton.setText(R.string.lbl_turn_on_wifi)
            updateDeviceWifiEnableScreen.primaryButton.setOnClickListener { viewModel.enableWifi() }
            updateDeviceWifiEnableScreen.secondaryButton.setOnClickListener { cancel() }
            // The Wi-Fi screen has no link to show.
            updateDeviceWifiEnableScreen.linkButton.isVisible = false
            updateDeviceErrorScreen.primaryButton.setOnClickListener { viewModel.retry() }
            updateDeviceErrorScreen.cancelButton.setOnClickListener { cancel() }
            updateDeviceInfoScreen.apply {
                simpleInfoTitle.setText(R.string.title_update_light)
                simpleInfoBody.setText(R.string.msg_update_light_consent)
                // Continue is enabled only while both boxes are checked.
                val onCheck = { continueButton.isEnabled = consentCheck.isChecked && operationalCheck.isChecked }
                consentCheck.setOnCheckedChangeListener { _, _ -> onCheck() }
                operationalCheck.setOnCheckedChangeListener { _, _ -> onCheck() }
                // Runs once so the button matches the boxes before either one changes.
                onCheck()
                continueButton.setOnClickListener { viewModel.installUpdate() }
                // The instructions cover whatever state the update is in until Up closes them.
                updateComputerButton.setOnClickListener { showComputerInstructions(true) }
            }
            updateErtlErrorScreen.updateErrorRetry.setOnClickListener { viewModel.retry() }
            updateErtlErrorScreen.updateErrorCancel.setOnClickListener { cancel() }
            updateErtlErrorScreen.updateErtlUpdateComputerButton.setOnClickListener { showComputerInstructions(true) }
            updateDeviceComputerInfoScreen.usbInstructionsButton.setOnClickListener { openWebPageFromFragment() }
            updateDeviceComputerInfoScreen.customerSupportButton.setOnClickListener { openWebPageFromFragment() }
        }
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        // Turning on Wi-Fi needs the Bluetooth link, so the button is disabled while the link is
        // down.
        viewModel.connected.observe(viewLifecycleOwner) { binding?.updateDeviceWifiEnableScreen?.primaryButton?.isEnabled = it }
        // The device type changes which screen a state maps to, so the current state is drawn
        // again.
        viewModel.updatesOverDeviceConnection.observe(viewLifecycleOwner) { viewModel.state.value?.let(::render) }
    }

    private fun showComputerInstructions(show: Boolean) {
        showComputerInstructions = show
        // Redraws now; otherwise the switch would wait for the next state change.
        viewModel.state.value?.let(::render)
    }

    private fun render(state: UpdateState) {
        // A state that arrives after the view is destroyed is dropped.
        val b = binding ?: return
        // A null value, meaning not yet known, counts as the camera.
        val light = viewModel.updatesOverDeviceConnection.value == true
        val screens = listOf(
            b.updateDeviceSoftwareInfoScreen.root, b.updateDeviceWifiEnableScreen.root,
            b.updateDeviceProgressInfoScreen.root, b.updateDeviceSimpleInfoScreen.root,
            b.updateDeviceErrorScreen.root, b.updateDeviceInfoScreen.root,
            b.updateDeviceComputerInfoScreen.root, b.updateErtlErrorScreen.root,
            b.updateErtlProgressInfoScreen.root, b.updateErtlUploadCompleteScreen.root,
        )
        // Order matters. The computer instructions win over any state, and each light-only branch
        // must come before the general branch for the same state.
        val shown = when {
            showComputerInstructions -> b.updateDeviceComputerInfoScreen.root
            state is UpdateState.UpdateAvailable -> b.updateDeviceSoftwareInfoScreen.apply {
                title.text = state.updateInfo.version
                // The description comes first, then each release note on its own line.
                whatIsNew.text = (listOf(state.updateInfo.description) + state.updateInfo.releaseNotes).joinToString("\n")
                eulaLink.setOnClickListener { openUrlInBrowser(state.updateInfo.eulaUrl) }
            }.root
            state is UpdateState.DownloadingUpdate -> progress(R.string.title_downloading_update, state.progressPercent)
            state == UpdateState.ReadyToUpdate ->
                if (light) b.updateDeviceInfoScreen.root else b.updateDeviceWifiEnableScreen.root
            state == UpdateState.ConnectingToDevice -> progress(R.string.title_connecting_to_device, null)
            state is UpdateState.UploadingUpdate && light -> b.updateErtlProgressInfoScreen.apply {
                updateDeviceProgressTitle.setText(R.string.title_uploading_update)
                updateDeviceProgressBar.progress = state.progressPercent
                updateDeviceProgressInstructionsGroup.isVisible = true
                updateDeviceProgressInstruction.setText(R.string.msg_update_light_keep_on)
            }.root
            state is UpdateState.UploadingUpdate -> progress(R.string.title_uploading_update, state.progressPercent)
            state == UpdateState.UpdateUploaded && light -> b.updateErtlUploadCompleteScreen.apply {
                title.setText(R.string.title_update_uploaded)
                updateErtlBody.setText(R.string.msg_update_light_installs)
            }.root
            state == UpdateState.UpdateUploaded -> info(R.string.title_update_uploaded, R.string.lbl_done) { onNavigateUp() }
            state == UpdateState.ValidSdCardInserted -> info(R.string.title_sd_card_inserted, R.string.lbl_ok) { viewModel.retry() }
            state == UpdateState.UpdateNotAvailable -> info(R.string.title_device_up_to_date, R.string.lbl_done) { onNavigateUp() }
            state is UpdateState.Error && light -> b.updateErtlErrorScreen.apply {
                updateErtlTitle.setText(errorMessage(state))
            }.root
            state is UpdateState.Error -> b.updateDeviceErrorScreen.apply {
                title.setText(R.string.title_update_failed)
                description.setText(errorMessage(state))
            }.root
            // Idle, checking, or a check that waits for the last update to finish.
            else -> progress(R.string.lbl_checking_firmware, null)
        }
        // Exactly one screen stays visible, matched by identity, and every other screen is hidden.
        screens.forEach { it.isVisible = it === shown }
    }

    /**
     * Errors not listed fall back to the generic "update failed" text.
     */
    private fun errorMessage(error: UpdateState.Error): Int = when (error) {
        UpdateState.Error.NoNetworkError -> R.string.msg_update_no_network
        is UpdateState.Error.WiFiError -> R.string.title_unable_to_connect_to_varia_wifi
        UpdateState.Error.InvalidSdCardError -> R.string.msg_update_invalid_sd_card
        UpdateState.Error.LowStorageError -> R.string.msg_update_low_storage
        else -> R.string.title_update_failed
    }

    /**
     * Called only from render after its binding check, so the !! holds there.
     */
    private fun info(titleRes: Int, buttonRes: Int, onClick: () -> Unit): View =
        binding!!.updateDeviceSimpleInfoScreen.apply {
            title.setText(titleRes)
            installButton.setText(buttonRes)
            installButton.setOnClickListener { onClick() }
        }.root

    /**
     * A null percent shows an indeterminate bar; a number sets the bar's progress.
     */
    private fun progress(titleRes: Int, percent: Int?): View =
        binding!!.updateDeviceProgressInfoScreen.apply {
            updateDeviceProgressTitle.setText(titleRes)
            updateDeviceProgressInstructionsGroup.isVisible = false
            updateDeviceProgressBar.isIndeterminate = percent == null
            percent?.let { updateDeviceProgressBar.progress = it }
        }.root

    /**
     * Both cancel buttons stop the update before leaving the screen.
     */
    private fun cancel() {
        viewModel.cancelUpdate()
        onNavigateUp()
    }

    /**
     * While the instructions are open, Up closes them and returns to the state's screen instead of
     * leaving.
     */
    override fun onNavigateUp() {
        if (showComputerInstructions) showComputerInstructions(false) else super.onNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no reference to the destroyed views is kept.
        binding = null
    }
}
