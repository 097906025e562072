package com.garmin.android.apps.variamobile.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.ble.DeviceController
import ble.connection.BleDevice
import devicemanager.DeviceManager2

/**
 * The paired devices for the devices screen. The device layer keeps one paired device, so the
 * list holds that one, or none once it is unpaired.
 */
class DevicesViewModel(private val deviceManager: DeviceManager2) : ViewModel() {

    val devicesLiveData: LiveData<List<UiDevice>> =
        deviceManager.observeConnectionState().map { status ->
            val device = (status as? DeviceController.ConnectionStatus.KnownStatus)?.device
            if (device == null) {
                emptyList()
            } else {
                // Connected only while the link is Operational; every other connection state shows
                // the row as disconnected.
                listOf(
                    UiDevice(
                        device.address,
                        device.name,
                        status.connectionState is BleDevice.ConnectionState.Operational,
                        device.deviceModel.label
                    )
                )
            }
        }

    fun unpairDevice(uiDevice: UiDevice) {
        deviceManager.unpairDevice()
    }

    /** One row: the device's name, whether it is connected and its model. */
    data class UiDevice(
        val address: String,
        val name: String,
        val isConnected: Boolean,
        val connectedDeviceName: String
    )
}
