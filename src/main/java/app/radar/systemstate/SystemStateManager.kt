package app.radar.systemstate

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import app.device2.UpdateResult
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone's system state that the device layer and the screens depend on: Bluetooth, location,
 * network, Wi-Fi and runtime permissions.
 */
interface SystemStateManager {
    /** Now, in seconds since the epoch. */
    fun currentEpochSeconds(): Long = app.ui.currentEpochSeconds()
    fun getInternetState(): LiveData<InternetConnectionState>
    fun getLocationState(): LocationState?
    fun getBluetoothDevice(address: String): BluetoothDevice?
    fun getBluetoothConnectionFlow(): StateFlow<BluetoothState>
    fun getBluetoothState(): BluetoothState?
    fun getBondState(device: BluetoothDevice): Int
    fun getLocationUpdates(): LiveData<Boolean>?
    fun getLocationStateUpdates(): LiveData<LocationState>
    fun getCurrentTimeMillis(): Long
    fun isLocationEnabled(): Boolean
    fun hasNotificationPermission(): Boolean
    fun hasMediaPermission(): Boolean
    fun hasStoragePermission(): Boolean
    fun hasNearbyDevicesPermission(): Boolean
    fun getNearbyDevicesPermissionFlow(): StateFlow<Boolean>
    fun connectToWifi(ssid: String, password: String): LiveData<WifiConnectionEstablisher.ConnectionState>
    suspend fun getNearbyWifiNetworks(): UpdateResult<Set<String>>?
    fun getWifiStateUpdates(): LiveData<WifiState>
    fun enableWifi(): Boolean
}
