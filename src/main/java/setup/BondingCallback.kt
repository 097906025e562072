package setup

import android.bluetooth.BluetoothDevice

/** Called by [bonding.BondingReceiver] as any device's bond state changes. */
interface BondingCallback {
    /**
     * Called for every device, so compare it with the one being set up.
     */
    fun onBonding(device: BluetoothDevice)

    fun onBonded(device: BluetoothDevice)
}
