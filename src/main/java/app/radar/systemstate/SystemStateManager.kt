package app.radar.systemstate

import android.bluetooth.BluetoothDevice
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
    /** The GATT connection state of [device], a BluetoothProfile.STATE_* value. */
    fun getConnectionState(device: BluetoothDevice): Int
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

    // The names the device layer and the screens read the members above under.

    val wifiState: LiveData<WifiState> get() = getWifiStateUpdates()

    /**
     * False while the LiveData holds no value yet, not only when Wi-Fi is off.
     */
    val isWifiEnabled: Boolean get() = wifiState.value == WifiState.Enabled

    /** Apps may turn Wi-Fi on themselves only before Android 10. */
    fun canEnableWifi(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    suspend fun scanWifiNetworks(): UpdateResult<Set<String>>? = getNearbyWifiNetworks()

    fun bluetoothStateFlow(): StateFlow<BluetoothState> = getBluetoothConnectionFlow()

    fun bluetoothPermissionFlow(): StateFlow<Boolean> = getNearbyDevicesPermissionFlow()

    /**
     * False when the state is null or anything other than Enabled.
     */
    fun isBluetoothEnabled(): Boolean = getBluetoothState() == BluetoothState.Enabled

    fun findBluetoothDevice(address: String): BluetoothDevice? = getBluetoothDevice(address)

    fun findDevice(address: String): BluetoothDevice? = getBluetoothDevice(address)

    /** Bluetooth is on and the app may use nearby devices, so scanning and connecting can start. */
    fun isReady(): Boolean = isBluetoothEnabled() && hasNearbyDevicesPermission()

    fun isSystemReady(): Boolean = isReady()

    /** True while a system operation holds the screen; no implementation holds one yet, so banners may show. */
    fun isSystemBusy(): Boolean = false

    val locationStateLiveData: LiveData<LocationState> get() = getLocationStateUpdates()

    /**
     * Without a permission stream, each access returns a new LiveData(false) that nothing else
     * holds, so its observers see no update.
     */
    val locationPermissionLiveData: LiveData<Boolean> get() = getLocationUpdates() ?: MutableLiveData(false)

    /**
     * Reads the stream's current value; false when the stream is null or has no value yet.
     */
    val locationPermissionGranted: Boolean get() = getLocationUpdates()?.value == true

    /**
     * The same value as locationPermissionGranted; there is no separate fine-location check.
     */
    val hasFineLocationPermission: Boolean get() = locationPermissionGranted

    val internetConnectionLiveData: LiveData<InternetConnectionState> get() = getInternetState()

    val hasReadStoragePermission: Boolean get() = hasStoragePermission()
}
