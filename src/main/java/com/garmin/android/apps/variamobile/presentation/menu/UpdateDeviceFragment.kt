package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.ToolbarFragment
import app.softwareupdate.UpdateManager.UpdateState
import app.ui.binding.UpdateDeviceBinding
import com.garmin.android.apps.variamobile.R
import javax.inject.Inject

/**
 * Installs a device software update: shows what's new, asks for the camera's Wi-Fi when the
 * update goes over Wi-Fi, follows download and upload, and offers a retry on errors.
 */
class UpdateDeviceFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<UpdateDeviceViewModel> { viewModelFactory }

    private var binding: UpdateDeviceBinding? = null

    override val containerLayoutRes: Int get() = R.layout.update_device_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        binding = UpdateDeviceBinding.bind(view).apply {
            updateDeviceSoftwareInfoScreen.nowButton.setOnClickListener { viewModel.startUpdate() }
            updateDeviceSoftwareInfoScreen.laterButton.setOnClickListener { onNavigateUp() }
            updateDeviceWifiEnableScreen.settingTitle.setText(R.string.lbl_turn_on_wifi)
            updateDeviceWifiEnableScreen.settingSubtitle.setText(R.string.message_enable_varia_wifi)
            updateDeviceWifiEnableScreen.primaryButton.setText(R.string.lbl_turn_on_wifi)
            updateDeviceWifiEnableScreen.primaryButton.setOnClickListener { viewModel.enableWifi() }
            updateDeviceErrorScreen.primaryButton.setOnClickListener { viewModel.startUpdate() }
            updateDeviceErrorScreen.cancelButton.setOnClickListener { onNavigateUp() }
            updateDeviceSimpleInfoScreen.installButton.setOnClickListener { viewModel.finishUpdate() }
        }
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
    }

    private fun render(state: UpdateState) {
        val b = binding ?: return
        val screens = listOf(
            b.updateDeviceSoftwareInfoScreen.root, b.updateDeviceWifiEnableScreen.root,
            b.updateDeviceProgressInfoScreen.root, b.updateDeviceSimpleInfoScreen.root,
            b.updateDeviceErrorScreen.root, b.updateDeviceInfoScreen.root,
            b.updateDeviceComputerInfoScreen.root, b.updateErtlErrorScreen.root,
            b.updateErtlProgressInfoScreen.root, b.updateErtlUploadCompleteScreen.root,
        )
        val shown = when (state) {
            is UpdateState.UpdateAvailable -> b.updateDeviceSoftwareInfoScreen.apply {
                title.text = state.updateInfo.version
                whatIsNew.text = state.updateInfo.description
            }.root
            UpdateState.ConnectingToDevice -> b.updateDeviceWifiEnableScreen.root
            is UpdateState.DownloadingUpdate -> progress(R.string.title_downloading_update, state.progressPercent)
            is UpdateState.UploadingUpdate -> progress(R.string.title_uploading_update, state.progressPercent)
            UpdateState.UpdateInProgress, UpdateState.ReadyToUpdate, UpdateState.ValidSdCardInserted,
            UpdateState.CheckingForUpdate -> progress(R.string.title_uploading_update, null)
            UpdateState.UpdateUploaded -> b.updateDeviceSimpleInfoScreen.apply {
                title.setText(R.string.title_update_uploaded)
            }.root
            is UpdateState.Error -> b.updateDeviceErrorScreen.apply {
                title.setText(R.string.title_update_failed)
                description.text = state.toString()
            }.root
            else -> b.updateDeviceSimpleInfoScreen.apply {
                title.setText(R.string.title_device_up_to_date)
                installButton.isVisible = false
            }.root
        }
        screens.forEach { it.isVisible = it === shown }
    }

    private fun progress(titleRes: Int, percent: Int?): View =
        binding!!.updateDeviceProgressInfoScreen.apply {
            updateDeviceProgressTitle.setText(titleRes)
            updateDeviceProgressBar.isIndeterminate = percent == null
            percent?.let { updateDeviceProgressBar.progress = it }
        }.root

    override fun onNavigateUp() {
        viewModel.cancelUpdate()
        super.onNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
