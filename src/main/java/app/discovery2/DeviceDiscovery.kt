package app.discovery2

import android.content.Context
import app.command.CommandSink
import app.discovery3.DiscoveryProbeManager
import app.discovery3.ProbeFunction
import discovery.DiscoveryCriteria
import discovery.DiscoveryFilterer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses multiple active and passive methods to discover and monitor nearby devices.
 */
class DeviceDiscovery private constructor(
    private val tracker: DiscoveryFilterer,
    private val scanner: CommandSink,
    private val callback: DiscoveryCallback,
    context: Context?,
    criteria: DiscoveryCriteria,
    timeoutSeconds: Int,
    probeConfig: ProbeFunction?
    ) : DiscoveryCallback {

    constructor(
        scanner: CommandSink,
        callback: DiscoveryCallback,
        context: Context?,
        criteria: DiscoveryCriteria,
        timeoutSeconds: Int,
        probeConfig: ProbeFunction?
    ) : this(DiscoveryFilterer(), scanner, callback, context, criteria, timeoutSeconds, probeConfig)

    companion object {
        private val logger = DiscoveryManager.log
    }

    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineName("ActiveDiscoveryCheck"))

    // Remains running until stopDiscovery
    private val running = AtomicBoolean(true)

    val isRunning: Boolean
        get() = running.get() && tracker.isRunning()

    private val probeManager: DiscoveryProbeManager?
    private val timeoutJob: Job?

    init {
        // Start the tracker and the scanner with the criteria
        tracker.start(criteria, this)
        scanner.dispatch(criteria, this)

        probeManager = probeConfig?.let {
            DiscoveryProbeManager.getInstance(context).apply {
                probeBondedDevices(criteria.excludedMacAddresses, it, this@DeviceDiscovery)
            }
        }

        timeoutJob = if (timeoutSeconds > 0) {
            // Wait for the timeout before calling stopDiscovery and notifying the callback
            scope.launch(Dispatchers.IO) {
                // Seconds become milliseconds, e.g. 30 gives a 30000 ms delay; zero or a negative
                // value starts no timer.
                delay(timeoutSeconds * 1000L)
                // Goes through this class's own failure path, so the timeout stops discovery
                // before any callback runs.
                onScanFailed(ScanFailure.DISCOVERY_TIMEOUT)
            }
        } else {
            null
        }
    }


    override fun onDeviceFound(device: BleDevice) {
        // Hands the device to the tracker on IO, off the caller's thread.
        scope.launch(Dispatchers.IO) {
            tracker.onDeviceFound(device)
        }
    }

    override fun onScanFailed(failure: ScanFailure) {
        logger.debug("onScanFailed $failure")
        // Once discovery has stopped, later failures are dropped, so the callback sees at most one
        // failure from here.
        if (!isRunning) {
            return
        }
        // Stops synchronously before the Main dispatch, so no new results arrive while the
        // callback is pending.
        stopDiscovery()
        scope.launch(Dispatchers.Main) {
            // A timeout is kept from the callback when it goes on by itself after the round; other
            // failures are always delivered.
            if (failure == ScanFailure.DISCOVERY_TIMEOUT && callback.onScanRoundFinished()) {
                // The callback goes on by itself after the round, so the timeout is no failure.
                return@launch
            }
            callback.onScanFailed(failure)
        }
    }

    override fun onDeviceMatched(device: BleDevice) {
        if (!isRunning) {
            return
        }
        scope.launch(Dispatchers.Main) {
            // A device the rules accept is reported to the callback as found.
            callback.onDeviceFound(device)
        }
    }

    fun stopDiscovery() {
        // compareAndSet makes the stop run only once, even when a timeout and an explicit stop
        // race.
        if (running.compareAndSet(true, false)) {
            timeoutJob?.cancel()
            // Skips stopping the tracker, probe and scanner when the tracker is no longer running.
            if (tracker.isRunning()) {
                logger.info("stopDiscovery")
                tracker.stop()
                probeManager?.clearCallback()
                scanner.clear()
            }
        }
    }
}
