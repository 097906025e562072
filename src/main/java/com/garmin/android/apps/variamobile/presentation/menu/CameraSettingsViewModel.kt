/*
 * Watches the device connection state and emits an Open view event when a known status reports a
 * device exception. The observer is attached once in init, and each match sets a new Event wrapper
 * on the single LiveData that getState exposes.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.ble.DeviceController
import ble.connection.BleDevice
import devicemanager.DeviceManager2
import app.di.Event

class CameraSettingsViewModel(deviceManager: DeviceManager2) : ViewModel() {
    sealed class ViewEvent {
        object Open : ViewEvent()
    }

    private val state = MediatorLiveData<Event<ViewEvent>>()

    fun getState(): LiveData<Event<ViewEvent>> = state

    init {
        // MediatorLiveData only runs this callback while state has an active observer; statuses
        // that are not KnownStatus, and all other connection states, are ignored.
        state.addSource(deviceManager.observeConnectionState()) { bleDeviceState ->
            Log.d(TAG, "deviceManager.observeConnectionState() observer: $bleDeviceState")
            (bleDeviceState as? DeviceController.ConnectionStatus.KnownStatus)
                ?.takeIf { it.connectionState is BleDevice.ConnectionState.DeviceException }
                ?.let {
                    state.value = Event(ViewEvent.Open)
                }
        }
    }

    private companion object {
        const val TAG = "CameraSettingsViewModel"
    }
}
