/*
 * Exposes, as Boolean LiveData, whether the device connection is operational, derived from the
 * DeviceManager's connection status. The value stays unset until refresh subscribes to that
 * status.
 */
package app.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import app.ble.DeviceController.ConnectionStatus
import ble.connection.BleDevice
import devicemanager.DeviceManager

abstract class ConnectionStateViewModel(
    private val deviceManager: DeviceManager
) : ViewModel(), ConnectionSource {
    /**
     * Whether the device connection is currently operational.
     */
    private val mutableState = MediatorLiveData<Boolean>()
    protected val connectionState: LiveData<Boolean> = mutableState

    override val connectionStatus: LiveData<Boolean>
        get() = connectionState

    /**
     * Start observing the connection status reported by the [DeviceManager].
     */
    override fun refresh() {
        // Only a KnownStatus whose state is Operational maps to true; every other status maps to
        // false.
        mutableState.addSource(
            deviceManager.observeConnectionState().distinctUntilChanged()
        ) { connectionStatus: ConnectionStatus ->
            val newState = connectionStatus is ConnectionStatus.KnownStatus
                && connectionStatus.connectionState is BleDevice.ConnectionState.Operational

            // Repeated statuses can map to the same Boolean, so observers are notified only when
            // it actually changes.
            if (mutableState.value != newState) {
                mutableState.value = newState
            }
        }
    }
}
