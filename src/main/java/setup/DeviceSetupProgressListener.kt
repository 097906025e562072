package setup

import android.bluetooth.BluetoothDevice

/** Hears how the bonding of a device being set up goes. */
interface DeviceSetupProgressListener {
    fun onDeviceBonding(device: BluetoothDevice)

    fun onDeviceBonded(device: BluetoothDevice)
}
