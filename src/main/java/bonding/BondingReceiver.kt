package bonding

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import setup.BondingCallback

/** Passes Android's bond state broadcasts (bonding, bonded) to [callback] while registered. */
class BondingReceiver(private val callback: BondingCallback) : BroadcastReceiver() {
    /**
     * Registering twice would deliver each broadcast twice. Unregistering a receiver that isn't
     * registered throws IllegalArgumentException.
     */
    private var registered = false

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a device is ignored.
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        // A missing state reads as BOND_NONE, and BOND_NONE is not forwarded.
        when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
            BluetoothDevice.BOND_BONDING -> callback.onBonding(device)
            BluetoothDevice.BOND_BONDED -> callback.onBonded(device)
        }
    }

    /**
     * Synchronized so the flag and the system registration change together across threads.
     */
    @Synchronized
    fun register(context: Context) {
        if (!registered) {
            context.registerReceiver(this, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            registered = true
        }
    }

    @Synchronized
    fun unregister(context: Context) {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }
}
