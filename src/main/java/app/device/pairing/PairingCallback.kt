package app.device.pairing

import com.garmin.android.gfdi.AuthRegistry
import device.connection.ConnectionCallback

/**
 * Callback that gets notified when device(s) enter certain states
 */
interface PairingCallback : ConnectionCallback, AuthRegistry.Callback {
    /**
     * Occurs when a device's pairing status changes
     *
     * @param macAddress The identifier for the device
     * @param status The new pairing state of the device
     */
    override fun onPasskeyRequired(macAddress: String, status: Int) {

    }

    /**
     * Occurs when the BondKeys have been received from a device
     *
     * @param macAddress the Bluetooth Mac Address for this device
     * @param ediv Encrypted Diversifier
     * @param rand Random
     * @param ltk Long term Key
     */
    override fun onDeviceAuthenticated(macAddress: String, ediv: ByteArray, rand: ByteArray, ltk: ByteArray) {

    }
}
