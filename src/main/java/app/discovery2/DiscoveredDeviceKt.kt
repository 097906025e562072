package app.discovery2

import android.bluetooth.BluetoothDevice

/*** Use this in place of the `DiscoveredDevice.btcMacAddress` field! */
fun btcMacAddressOf(d: BleDevice) = (d as? DiscoveredDevice)?.btcMacAddress

/**
 * Any NullPointerException from reading the bond state counts as not bonded.
 */
val BleDevice.isBonded
    get() = try {
        device.bondState == BluetoothDevice.BOND_BONDED
    } catch (npe: NullPointerException) {
        false
    }
