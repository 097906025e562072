package app.discovery2

import android.bluetooth.BluetoothDevice

/** A device seen by discovery, as the discovery rules and the filterer read it. */
interface BleDevice {
    val friendlyName: String
    val macAddress: String
    /**
     * May be null, as may unitId, modelType and rssi; readers must handle that.
     */
    val productNumber: String?
    val device: BluetoothDevice
    val unitId: Long?
    val modelType: String?
    val rssi: Int?
}
