/*
 * Tracks BLE probe outcomes per device address, keeping them in memory and in a private
 * SharedPreferences file so that results outlive the process. Construction loads cached entries:
 * JSON records become finished results carrying a device, and timestamp or empty records become
 * finished results without one. probeDevices sorts incoming devices into those to queue, those
 * with a cached device to report at once, and those already pending; savePresult persists an
 * outcome. The result map and the callback are read and written under one lock.
 */
package app.discovery3

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import app.discovery2.BleDevice
import app.discovery2.DiscoveredDevice
import app.discovery2.DiscoveryCallback
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.coroutines.CoroutineContext

class DiscoveryProbeManager(
    private val sharedPrefsFactory: (name: String) -> SharedPreferences?,
    coroutineContext: CoroutineContext = Dispatchers.Default,
    private val currentMillis: () -> Long = { System.currentTimeMillis() },
    private val deviceFromJson: (String) -> DiscoveredDevice? = { DiscoveredDevice.fromJson(it) },
) {

    // SupervisorJob keeps a failed child coroutine from cancelling its siblings or the scope.
    private val scope =
        CoroutineScope(coroutineContext + SupervisorJob() + CoroutineName("DiscoveryProbeManager"))

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("DISC#DiscoveryProbeManager")
        private var instance: DiscoveryProbeManager? = null
        // Returns the first instance created, built from the application context; later calls
        // ignore their argument. A null context gives a manager with no preferences, so nothing is
        // loaded or saved.
        fun getInstance(context: Context?) =
            instance ?: DiscoveryProbeManager(context?.applicationContext)
                .also { instance = it }
    }

    constructor(context: Context?) : this({ context?.getSharedPreferences(it, Context.MODE_PRIVATE) })

    // First touched by the init block below, so the file is read during construction.
    private val preferences by lazy {
        sharedPrefsFactory("prefs_probe")
    }
    private val lock = Any()

    // Keyed by Bluetooth address. It is declared above the init block because property
    // initializers and init blocks run in textual order, and init fills this map.
    private val probeResults = HashMap<String, ProbeResult>()

    private var probing = false

    private var callback: DiscoveryCallback? = null

    private inner class DeviceAddress(val address: String)

    // Example: a stored "12345" becomes a finished result timed 12345 with no device; an empty
    // value is timed now and rewritten as the current time, so later loads read it as a number.
    init {
        preferences?.all?.forEach { (address, preference) ->
            preference as String?
            val millis = preference?.toLongOrNull()
            if ((preference?.isEmpty() == true) || millis != null) {
                LOG.debug("Loading completed non Garmin probe from cache for $address")
                probeResults[address] =
                    ProbeResult(true, millis ?: currentMillis())
                if (preference.isNullOrEmpty()) {
                    savePresult(address, null)
                }
            } else {
                LOG.debug("Loading successful Garmin probe from cache for $address")
                // Records that throw while parsing, or parse to null, leave no entry, so the
                // device counts as unprobed.
                try {
                    deviceFromJson(preference!!)
                        ?.let {
                            probeResults[address] = ProbeResult(true, it, discoveryTimeMillis(it))
                        }
                } catch (e: Exception) {
                    // Do nothing
                }

            }
        }
    }

    // Falls back to the current time when the device is not a DiscoveredDevice.
    private fun discoveryTimeMillis(device: BleDevice): Long {
        return (device as? DiscoveredDevice)?.discoveryTime ?: currentMillis()
    }

    // A null result stores the current time as text, which later loads read as a finished probe
    // with no device; a DiscoveredDevice is stored as JSON. Any other BleDevice type returns
    // without writing. apply() queues the write, so it may not be on disk yet when this returns.
    fun savePresult(address: String, result: BleDevice?) {
        if (result != null && result !is DiscoveredDevice) {
            return
        }
        preferences?.let { prefs ->
            synchronized(lock) {
                val edit = prefs.edit()
                val record = (result as DiscoveredDevice?)?.toJson() ?: currentMillis().toString()
                LOG.debug("Saving $address:$record")
                edit.putString(address, record)
                edit.apply()
            }
        }
    }

    // Declaration order is the sort order used when queuing probes: GARMIN, then UNKNOWN, then
    // NON_GARMIN.
    private enum class ProbeKind {
        GARMIN,
        UNKNOWN,
        NON_GARMIN;

        companion object {
            /**
             * A missing or unfinished result is UNKNOWN; a finished one is GARMIN only when it
             * carries a device.
             */
            fun fromResult(result: ProbeResult?) =
                if (result?.isComplete == true) (if (result.device != null) GARMIN else NON_GARMIN) else UNKNOWN
        }
    }

    fun probeBondedDevices(
        excludedMacAddresses: Collection<String>,
        probeFunc: ProbeFunction,
        discoveryCallback: DiscoveryCallback?
    ) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            LOG.debug("BT not available, skipping probe")
            return
        }
        // Keeps LE, dual-mode and unknown-type bonded devices; only classic-only devices and
        // excluded addresses are dropped.
        val bondedDevices = bluetoothAdapter.bondedDevices.filterTo(mutableListOf()) { device ->
            device.type != BluetoothDevice.DEVICE_TYPE_CLASSIC && !excludedMacAddresses.contains(
                device.address
            )
        }
        probeDevices(bondedDevices, probeFunc, discoveryCallback)
    }

    fun probeDevices(
        devices: Collection<BluetoothDevice>,
        probeFunc: ProbeFunction,
        discoveryCallback: DiscoveryCallback?,
    ) {
        val probesToStart = mutableListOf<Pair<ProbeKind, BluetoothDevice>>()
        val knownResults = mutableListOf<DiscoveredDevice>()
        // The locked section only classifies devices and swaps the callback; found devices are
        // reported after the lock is released.
        synchronized(lock) {
            probing = false
            devices.toList().forEach { newDevice ->
                val previousProbeResult = probeResults[newDevice.address]
                // A device is queued when it has no record or its record is flagged probing. It
                // then gets an unfinished placeholder timed now, so a second call finds it pending
                // instead of queuing it again.
                if (previousProbeResult == null || previousProbeResult.probing == true) {
                    probesToStart.add(ProbeKind.fromResult(previousProbeResult) to newDevice)
                    probeResults[newDevice.address] =
                        ProbeResult(false, currentMillis())
                    LOG.debug("No previous probe. Starting new for ${newDevice.address}")
                } else if (previousProbeResult.isComplete) {
                    val prevDevice = previousProbeResult.device
                    if (prevDevice != null) {
                        // Merges the cached device with the freshly seen BluetoothDevice before
                        // reporting it.
                        knownResults.add(DiscoveredDevice(prevDevice, newDevice))
                        LOG.debug("Previous probe already complete for ${newDevice.address}")
                    } else {
                        LOG.debug("Ignoring non-Garmin device ${newDevice.address}")
                    }
                } else {
                    LOG.debug("Probe in progress for ${newDevice.address}")
                }
            }
            callback = discoveryCallback
        }
        knownResults.forEach { discoveryCallback?.onDeviceFound(it) }

        scope.launch {
            probesToStart.sortedBy { it.first }.forEach {
                val device = it.second
                DeviceAddress(device.address)

            }
        }
    }

    // Uses the same lock probeDevices takes to set the callback.
    fun clearCallback() {
        synchronized(lock) {
            this.callback = null
        }
    }

    // Equality and hashing use isComplete, device and discoveryTimeMillis; the mutable probing
    // flag is left out.
    private class ProbeResult(
        val isComplete: Boolean,
        val device: BleDevice?,
        val discoveryTimeMillis: Long
    ) {
        var probing = false

        constructor(isComplete: Boolean, discoveryTimeMillis: Long) : this(
            isComplete,
            null,
            discoveryTimeMillis
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ProbeResult

            if (isComplete != other.isComplete) return false
            if (device != other.device) return false
            if (discoveryTimeMillis != other.discoveryTimeMillis) return false

            return true
        }

        /**
         * Example: finished, no device, time t gives (31 * 1 + 0) * 31 + t.hashCode().
         */
        override fun hashCode(): Int {
            var result = if (isComplete) 1 else 0
            result = 31 * result + (device?.hashCode() ?: 0)
            result = 31 * result + discoveryTimeMillis.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProbeResult(isComplete=$isComplete, device=$device, discoveryTimeMillis=$discoveryTimeMillis)"
        }


    }
}
