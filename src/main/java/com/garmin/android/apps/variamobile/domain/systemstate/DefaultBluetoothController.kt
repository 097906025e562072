/*
 * Tracks whether the Bluetooth adapter is on and whether the Bluetooth scan and connect
 * permissions are granted, and publishes both as state flows for the whole process. The
 * constructor reads the adapter once, then registers a broadcast receiver that re-reads it when
 * the adapter turns on or off. It also observes the process lifecycle so permissions are checked
 * again on every resume. Device and connection-state lookups go through the system
 * BluetoothManager.
 */
package com.garmin.android.apps.variamobile.domain.systemstate

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.radar.systemstate.BluetoothController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultBluetoothController(appContext: Context) : BluetoothController, DefaultLifecycleObserver {
    private val context = appContext

    /**
     * This is fetched from the context on every access, not cached.
     */
    private val bluetoothManager: BluetoothManager
        get() = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    override val adapter: BluetoothAdapter?
        get() = bluetoothManager.adapter

    override fun getBluetoothDevice(address: String): BluetoothDevice? {
        // Getting a remote device relies on an 'adapter' instance.
        return try {
            // Returns null when there is no adapter, or when the address is not a valid hardware
            // address, which makes getRemoteDevice throw.
            adapter?.getRemoteDevice(address)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "[getBluetoothDevice] Invalid device address: $address")
            null
        }
    }

    /**
     * Gets the GATT connection state of a bluetooth device.
     *
     * @param device bluetooth device to get the state for
     *
     * @return the connection state of the GATT profile
     */
    override fun getConnectionState(device: BluetoothDevice): Int =
        bluetoothManager.getConnectionState(device, BluetoothProfile.GATT)

    override val bluetoothState: BluetoothState
        get () {
            // A null adapter means the device has no Bluetooth, so this case is checked before the
            // enabled flag.
            val bluetoothAdapter = adapter ?: return BluetoothState.NotSupported
            return if (bluetoothAdapter.isEnabled) BluetoothState.Enabled else BluetoothState.Disabled
        }

    /**
     * Disabled is only a placeholder until the init block writes the real adapter state.
     */
    private val adapterStateFlow = MutableStateFlow<BluetoothState>(BluetoothState.Disabled)

    override val bluetoothStateFlow: StateFlow<BluetoothState>
        get() = adapterStateFlow

    /**
     * The permission check runs while this field is still unassigned, which is why it uses safe
     * calls.
     */
    private val permissionGrantedFlow = MutableStateFlow(hasBluetoothPermission())
    override val permissionGranted: StateFlow<Boolean>
        get() = permissionGrantedFlow

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Turning-on and turning-off states fall through and leave the flow unchanged.
                    // On and off re-read the adapter instead of mapping the extra directly.
                    when (intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_ON -> {
                            Log.d(TAG, "Broadcast received: BluetoothAdapter.STATE_ON =? adapterState: $bluetoothState")
                            adapterStateFlow.value = bluetoothState
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            Log.d(TAG, "Broadcast received: BluetoothAdapter.STATE_OFF =? adapterState: $bluetoothState")
                            adapterStateFlow.value = bluetoothState
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after every property initializer above, so the flows and the receiver exist before
     * callbacks can fire. Adding a lifecycle observer requires the main thread.
     */
    init {
        adapterStateFlow.value = bluetoothState
        context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "onResume() called")
        // Catches permissions granted or revoked in system settings while the app was in the
        // background.
        val hasPermission = hasBluetoothPermission()
        if (hasPermission != permissionGrantedFlow.value) {
            Log.d(TAG, "onResume: updated bluetooth permission granted=$hasPermission")
            permissionGrantedFlow.value = hasPermission
        }
    }

    override fun hasBluetoothPermission(): Boolean {
        // Both permissions must be granted. Any change is also written into the flow, so every
        // call to this check refreshes observers.
        val hasPermission =
            checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

        // the flow is still null while it is being initialized
        if (permissionGrantedFlow?.value != hasPermission) {
            permissionGrantedFlow?.value = hasPermission
        }

        return hasPermission
    }

    companion object {
        private const val TAG = "BluetoothController"
    }
}
