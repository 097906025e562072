/*
 * Writes informational log lines as a device moves through bonding during setup; nothing else is
 * changed.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.util.Log

/** Logs bonding progress reported during device setup. */
private class DeviceSetupListener : setup.DeviceSetupProgressListener {
    override fun onDeviceBonding(device: BluetoothDevice) {
        // Logs the current bond state beside the NONE, BONDING and BONDED constants so the raw
        // value can be matched against them.
        Log.i(
            "VariaBleConnectionManager",
            "DeviceSetupProgressListener : " +
                "eventBluetoothDeviceBonding " +
                "device - $device" +
                " ; bond state -  ${device.bondState} vs ${BluetoothDevice.BOND_NONE}-${BluetoothDevice.BOND_BONDING}-${BluetoothDevice.BOND_BONDED}",
        )
    }

    override fun onDeviceBonded(device: BluetoothDevice) {
        Log.i(
            "VariaBleConnectionManager",
            "DeviceSetupProgressListener : device bonded device - $device",
        )
    }
}
