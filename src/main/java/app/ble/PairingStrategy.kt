/*
 * Drives Bluetooth bonding for a device during setup and reports the outcome to a PairingDelegate.
 * initialize must run before startDeviceSetup, because the lateinit context, state, listener and
 * delegate are read there and in the bonding callbacks. startDeviceSetup registers a bonding
 * receiver, then either finishes at once or requests a bond and arms a 30-second timer. Either the
 * receiver's bonded event or that timer then calls finishSetup, which cancels the timer,
 * unregisters the receiver, and completes or fails the delegate.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.device2.Device
import bonding.BondingReceiver
import product.PairingError
import product.PairingResult
import product.PairingState
import setup.BondingCallback
import setup.DeviceSetupProgressListener
import setup.PairingDelegate
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class PairingStrategy(private val model: Device.DeviceModel) {
    private lateinit var deviceSetupListener: DeviceSetupProgressListener
    private lateinit var handshakeDelegate: PairingDelegate
    private var timeoutTimer: Timer? = null
    private lateinit var pairingState: PairingState
    private lateinit var appContext: Context
    /**
     * Set only when setup succeeds. A later startDeviceSetup then reports success at once instead
     * of bonding again.
     */
    private val setupComplete = AtomicBoolean(false)
    private val bondingReceiver = BondingReceiver(object : BondingCallback {
        override fun onBonding(device: BluetoothDevice) {
            val bondState = device.bondState
            Log.d(TAG, "mBluetoothBondingReceiver eventBluetoothDeviceBonding $device state: $bondState ;")
            val address = device.address
            // Broadcasts about other devices are ignored. Only events whose address matches the
            // pairing state reach the listener.
            if (address == pairingState.address) {
                deviceSetupListener.onDeviceBonding(device)
            }
        }

        override fun onBonded(device: BluetoothDevice) {
            Log.d(TAG, "mBluetoothBondingReceiver eventBluetoothDeviceBonded $device")
            val address = device.address
            if (address == pairingState.address) {
                deviceSetupListener.onDeviceBonded(device)
                // A bond with the matching device counts as success, which ends both the timer and
                // the receiver registration.
                finishSetup(null)
            }
        }
    })

    /**
     * A null result means success, and any non-null result is passed to the delegate wrapped in a
     * PairingError. This can run on the Timer's thread as well as from the receiver callback.
     */
    private fun finishSetup(result: PairingResult?) {
        if (result != null) {
            Log.e(TAG, "finishSetup failure $result")
        }
        timeoutTimer?.cancel()
        bondingReceiver.unregister(appContext)
        if (result == null) {
            setupComplete.set(true)
            handshakeDelegate.complete(false)
        } else {
            handshakeDelegate.fail(PairingError(result))
        }
    }

    fun initialize(
        pairingState: PairingState,
        context: Context,
        listener: DeviceSetupProgressListener?,
        pairingDelegate: PairingDelegate
    ) {
        this.pairingState = pairingState
        this.appContext = context
        // A null listener throws NullPointerException here, so despite its nullable type a
        // non-null listener is required.
        this.deviceSetupListener = listener!!
        this.handshakeDelegate = pairingDelegate
    }

    fun startDeviceSetup() {
        // Registered on every path, because each path ends, either at once or later, in
        // finishSetup, which unregisters it.
        bondingReceiver.register(appContext)
        if (setupComplete.get()) {
            finishSetup(null)
            Log.w(TAG, "Attempting to call startDeviceSetup after successful completion")
            return
        }

        // Bonding is only attempted for speed-capable models that are not yet bonded. In every
        // other case setup succeeds immediately.
        if (model.isSpeedCapable && !realtime.support.BluetoothUtils.isDeviceBonded(pairingState.address)) {
            val bluetoothAdapter = realtime.support.BluetoothUtils.getAdapter(appContext)
            // With no adapter or no bleDevice, nothing is started, so a failure is reported at
            // once.
            if (bluetoothAdapter != null && pairingState.bleDevice != null) {
                Log.i(TAG, "Adapter and bleDevice not null " + pairingState.bleDevice)
                bluetoothAdapter.getRemoteDevice(pairingState.address).createBond()
                // Cancels any timer left from an earlier call, so only one timeout is pending.
                timeoutTimer?.cancel()
                timeoutTimer = Timer().apply {
                    // If no matching bonded event arrives within 30000 ms, setup fails as timed
                    // out. A bonded event that arrives first cancels this timer through
                    // finishSetup.
                    schedule(object : TimerTask() {
                        override fun run() {
                            finishSetup(PairingResult.CONNECTION_TIMED_OUT)
                        }
                    }, 30000)
                }
            } else {
                finishSetup(PairingResult.CONNECTION_TIMED_OUT)
            }
        } else {
            finishSetup(null)
            Log.w(TAG, "Attempting to call startDeviceSetup after isDeviceCurrentlyBonded or on older radar devices where not necessary")
        }
    }

    companion object {
        private const val TAG = "VariaBleStrategy"
    }
}
