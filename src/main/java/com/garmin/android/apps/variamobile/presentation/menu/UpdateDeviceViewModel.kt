package com.garmin.android.apps.variamobile.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ble.DeviceController.ConnectionStatus
import ble.connection.BleDevice
import app.softwareupdate.UpdateManager.UpdateState
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.map

/**
 * The install flow of a device software update, driven by the update manager's state machine:
 * what's new (UpdateAvailable) -> download -> ReadyToUpdate -> the camera's Wi-Fi or, for the
 * light, its consent -> upload -> UpdateUploaded; each error state offers a retry of its step.
 */
class UpdateDeviceViewModel(private val deviceManager: DeviceManager2) : ViewModel() {

    /**
     * Not cached: each read calls getSoftwareUpdateState() again, for observing and for every
     * redraw.
     */
    val state: LiveData<UpdateState> get() = deviceManager.getSoftwareUpdateState()

    /** True for the light, whose update goes over the device connection; the camera's goes over its Wi-Fi. */
    val updatesOverDeviceConnection: LiveData<Boolean> =
        deviceManager.radarStatus.map { it?.deviceModel?.isAudioCapable == true }.asLiveData()

    /** True while the device's Bluetooth link is up: the camera's Wi-Fi is turned on over it. */
    val connected: LiveData<Boolean> = deviceManager.connectionStatus.map {
        (it as? ConnectionStatus.KnownStatus)?.connectionState is BleDevice.ConnectionState.Operational
    }

    /** From what's new: downloads the update, or takes the file already downloaded. */
    fun startUpdate() {
        deviceManager.finishUpdate()
    }

    /** Turns the camera's Wi-Fi on, then sends it the update once the phone has joined it. */
    fun enableWifi() {
        deviceManager.enableWifi()
        installUpdate()
    }

    /** Sends the downloaded update to the device (over the device connection for the light). */
    fun installUpdate() {
        deviceManager.installUpdate()
    }

    /** Repeats the step that failed (check, download, Wi-Fi or upload). */
    fun retry() {
        deviceManager.startUpdate()
    }

    /**
     * Called by the fragment's cancel buttons just before it navigates up.
     */
    fun cancelUpdate() {
        deviceManager.cancelUpdate()
    }
}
