/*
 * Gives callers one SystemStateManager entry point, delegating internet, Wi-Fi, location and
 * Bluetooth queries to the injected controllers and the Wi-Fi connection to the establisher.
 * Runtime-permission checks are done here with ContextCompat, gated by SDK level. Where the
 * platform version predates a permission, the check reports it as granted.
 */
package app.radar.systemstate

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.device2.UpdateResult
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SystemStateController(
  private val appContext: Context,
  private val bluetoothController: BluetoothController,
  private val locationController: LocationController,
  private val networkController: NetworkProvider,
  private val wiFiConnectionEstablisher: WifiConnectionEstablisher,
) : SystemStateManager {
  override fun getInternetState(): LiveData<InternetConnectionState> =
    networkController.getInternetState()

  override fun getLocationState(): LocationState? =
    locationController.getLocationState()

  override fun getBluetoothDevice(address: String): BluetoothDevice? =
    bluetoothController.getBluetoothDevice(address)

  override fun getBluetoothConnectionFlow(): StateFlow<BluetoothState> =
    bluetoothController.bluetoothStateFlow

  override fun getBluetoothState(): BluetoothState? =
    bluetoothController.bluetoothState

  /**
   * Read straight from the device, unlike getConnectionState, which goes through the Bluetooth
   * controller.
   */
  override fun getBondState(device: BluetoothDevice): Int =
    device.bondState

  override fun getConnectionState(device: BluetoothDevice): Int =
    bluetoothController.getConnectionState(device)

  override fun getLocationUpdates(): LiveData<Boolean>? =
    locationController.permissionGranted

  override fun getLocationStateUpdates(): LiveData<LocationState> =
    locationController.locationStates

  override fun getCurrentTimeMillis(): Long =
    System.currentTimeMillis()

  /**
   * A null or non-Enabled location state gives false.
   */
  override fun isLocationEnabled(): Boolean =
    locationController.getLocationState() == LocationState.Enabled

  /**
   * Before API 33 there is no runtime notification permission, so true is returned without
   * checking.
   */
  override fun hasNotificationPermission(): Boolean =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else
      ContextCompat.checkSelfPermission(
        appContext,
        android.Manifest.permission.POST_NOTIFICATIONS
      ) == PackageManager.PERMISSION_GRANTED

  /**
   * On API 33 and later both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; earlier
   * versions check READ_EXTERNAL_STORAGE instead.
   */
  override fun hasMediaPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      ContextCompat.checkSelfPermission(
      appContext,
      android.Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
          appContext,
          android.Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED
    else ContextCompat.checkSelfPermission(
      appContext,
      android.Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

  /**
   * Checked the same way on every SDK level, with no version gate.
   */
  override fun hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(
      appContext,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

  /**
   * Below API 31 the nearby-devices permission does not exist, so true is returned.
   */
  override fun hasNearbyDevicesPermission(): Boolean =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true else
      bluetoothController.hasBluetoothPermission()

  override fun getNearbyDevicesPermissionFlow(): StateFlow<Boolean> =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
      /**
       * On older versions each call returns a new flow fixed at true, not the controller's shared
       * flow.
       */
      MutableStateFlow(true) else
      bluetoothController.permissionGranted

  /**
   * Passes straight through with no permission or Wi-Fi-state check; the returned LiveData comes
   * from the establisher.
   */
  override fun connectToWifi(
    ssid: String,
    password: String,
  ): LiveData<WifiConnectionEstablisher.ConnectionState> =
    wiFiConnectionEstablisher.connect(ssid, password)

  /**
   * Declared nullable, although the delegate's result type is not.
   */
  override suspend fun getNearbyWifiNetworks(): UpdateResult<Set<String>>? =
    networkController.getNearbyWifiNetworks()

  override fun getWifiStateUpdates(): LiveData<WifiState> =
    networkController.getWifiStateUpdates()

  override fun enableWifi(): Boolean =
    networkController.enableWifi()
}
