package com.garmin.android.apps.variamobile.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.softwareupdate.UpdateManager.UpdateState
import devicemanager.DeviceManager2

/**
 * The install flow of a device software update: what's new, the camera's Wi-Fi, download,
 * upload and the result, all driven by the device manager's update state.
 */
class UpdateDeviceViewModel(private val deviceManager: DeviceManager2) : ViewModel() {

    val state: LiveData<UpdateState> get() = deviceManager.getSoftwareUpdateState()

    /** Checks the server again, for example after an error. */
    fun checkForUpdate() {
        deviceManager.installUpdate()
    }

    /** Downloads the update; the upload to the device follows from the update manager. */
    fun startUpdate() {
        deviceManager.startUpdate()
    }

    /** Turns the camera's Wi-Fi on so the update can be uploaded. */
    fun enableWifi() {
        deviceManager.enableWifi()
    }

    /** Tells the device to install the uploaded file. */
    fun finishUpdate() {
        deviceManager.finishUpdate()
    }

    fun cancelUpdate() {
        deviceManager.cancelUpdate()
    }
}
