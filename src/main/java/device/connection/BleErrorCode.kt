package device.connection

/** Why a connection to a device failed. */
enum class BleErrorCode {
    BLE_NOT_AVAILABLE,
    BLE_SCAN_FAILURE,
    BLE_SCAN_TIMEOUT,
    BLE_NULL_GATT_HANDLE,
    BLE_CONNECT_GATT_TIMEOUT,
    BLE_CONNECTION_STATE_FAILURE,
    AUTHENTICATION_EXCEPTION,
    CREATE_BOND_FAILURE,
    BLE_DISCOVER_SERVICE_FAILURE,
    BLE_SERVICE_DISCOVERY_TIMEOUT,
    BLE_PREMATURE_DISCONNECT,
    SYSTEM_BONDING_LOST,
    BLE_NO_SERVICE_SUBSCRIBER,
    BLE_SUBSCRIBER_INIT_FAILED,
    CONNECTION_ALREADY_IN_PROGRESS,
    UNKNOWN_ERROR;

    /**
     * Only BLE_NOT_AVAILABLE counts as a bad Bluetooth state; every other code is a failure of the
     * connection attempt itself.
     */
    fun isBadBluetoothState(): Boolean = this == BLE_NOT_AVAILABLE

    /**
     * The three timeouts are scan, GATT connect and service discovery. BLE_PREMATURE_DISCONNECT
     * and the other codes are not timeouts.
     */
    fun isTimeout(): Boolean =
        this == BLE_SCAN_TIMEOUT || this == BLE_CONNECT_GATT_TIMEOUT || this == BLE_SERVICE_DISCOVERY_TIMEOUT
}

/** What the [device.profile.BleManager] reports about the devices it connects. */
interface BleManagerCallback {
    fun onSubscribed(macAddress: String)

    fun onError(macAddress: String, errorCode: BleErrorCode, message: String?)

    fun onDisconnected(macAddress: String, status: Int, mode: device.profile.ConnectMode)
}

/** Registers the listeners of connection events. */
interface DeviceManager {
    fun addListener(listener: ConnectionCallback)

    fun removeListener(listener: ConnectionCallback)
}
