package realtime.support

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

/** The phone's Bluetooth adapter and the state of its bonds. */
object BluetoothUtils {
    /**
     * Null when the service is not a BluetoothManager or the phone has no adapter.
     */
    @JvmStatic
    fun getAdapter(context: Context): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    @JvmStatic
    fun isBluetoothOn(context: Context): Boolean = getAdapter(context)?.isEnabled == true

    @JvmStatic
    fun isDeviceBonded(macAddress: String?): Boolean {
        // Uses the default adapter rather than a context; no adapter means not bonded.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        // checkBluetoothAddress rejects malformed addresses, which getRemoteDevice would throw on.
        if (macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) return false
        return try {
            adapter.getRemoteDevice(macAddress).bondState == BluetoothDevice.BOND_BONDED
        } catch (e: SecurityException) {
            false
        }
    }
}
