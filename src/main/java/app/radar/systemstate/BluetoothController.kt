package app.radar.systemstate

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone's Bluetooth adapter: its state, its permission and its remote devices.
 */
interface BluetoothController {
    val adapter: BluetoothAdapter?
    val bluetoothState: BluetoothState
    /**
     * A StateFlow always holds a current value, so a new collector gets the state at once, then
     * each change.
     */
    val bluetoothStateFlow: StateFlow<BluetoothState>
    val permissionGranted: StateFlow<Boolean>

    fun getBluetoothDevice(address: String): BluetoothDevice?
    fun getConnectionState(device: BluetoothDevice): Int
    fun hasBluetoothPermission(): Boolean
}
