/*
 * Processes radar measurement payloads: each one either records a radar-reported error,
 * reinitializes the connection once a stored error clears, or is parsed into targets and posted as
 * TargetsDetected. Targets are kept in a map keyed by id and registered with a TargetWatcher, and
 * onTargetGone moves them to a reuse pool. Events go to the LiveData last passed to handle. The
 * first non-empty payload also registers the connection-state observer that drives the operational
 * flag. A timeout coroutine armed with each collection reports a data flow error unless an error
 * code is already stored.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ble.DeviceController
import app.protocol.bytes.PayloadParser
import app.protocol.bytes.TargetRecordParser
import app.radar.systemstate.SystemStateManager
import ble.command.BleCommand2
import ble.connection.BleDevice
import ble.connection.ConnectionError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RadarMeasCharacteristicHandler(
    private val bleConnectionManager: DeviceController,
    private val radarMeasurementParser: PayloadParser,
    private val targetParser: TargetRecordParser,
    private val dataFlowTimeoutMillis: LiveData<Long>,
    systemStateManager: SystemStateManager,
) : CharacteristicHandler, CoroutineScope, TargetListener {

    /**
     * Dispatcher that parseTargetAt and collectTargets switch to, off the main thread.
     */
    private var scope = Dispatchers.Default
    /**
     * Parent of every launched coroutine; a failing child does not cancel its siblings, and
     * stopMonitoring cancels it.
     */
    private val job = SupervisorJob()

    private var timeoutJob: Job? = null
    /**
     * -1 means no stored error; any other value blocks timeout reports until a clean payload
     * resets it.
     */
    private val errorCode = AtomicInteger(-1)
    private val operational = AtomicBoolean(false)
    /**
     * Statuses other than KnownStatus map to null and only pause monitoring; Disconnected and
     * DeviceException also unregister the observer and cancel the job.
     */
    private val deviceStateObserver = Observer<DeviceController.ConnectionStatus> {
        val newState = (it as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState
        when (newState) {
            is BleDevice.ConnectionState.Operational -> {
                Log.d(TAG, "deviceStateObserver: Connection is operational, starting data monitor")
                setMonitoring(true)
            }
            is BleDevice.ConnectionState.Disconnected,
            is BleDevice.ConnectionState.DeviceException -> {
                stopMonitoring()
            }
            else -> {
                setMonitoring(false)
            }
        }
    }

    private val targets = ConcurrentHashMap<Byte, RadarTarget>()
    /**
     * Removed targets waiting to be reused by parseTargetAt instead of allocating new ones.
     */
    private val recycledTargets = ConcurrentLinkedQueue<RadarTarget>()
    private val systemStateWatcher = TargetWatcher(this, systemStateManager)

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Null until handle gets its first non-empty payload, so onTargetGone posts nothing before
     * then.
     */
    private var latestData: MutableLiveData<DeviceEvent>? = null

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent>,
    ): DeviceEvent? {
        if (result.isEmpty()) {
            Log.e(TAG, "[handle] Error reading radar measurement data")
            // TODO - no payload means something went wrong? Reconnect?
            return null
        }

        // Runs once, since latestData is set just below; observeForever is called inside launch so
        // it happens on the main thread.
        if (latestData == null) {
            launch {
                bleConnectionManager.observeConnectionState().observeForever(deviceStateObserver)
            }
        }

        latestData = bleData

        when {
            radarMeasurementParser.hasFlagBit(result) -> {
                val error = radarMeasurementParser.getOptionalValue(result)
                Log.w(TAG, "[handle] Radar error present, errorCode: $error")
                // Escalates only while operational and when the code differs from the stored one,
                // so a repeated code 5 reaches checkCommand once if that first call returned true.
                if (errorCode.get() != error && operational.get()) {
                    if (bleConnectionManager.checkCommand(
                            ConnectionError.REMOTE_DEVICE_INTERNAL_EXCEPTION,
                            error
                        )
                    ) {
                        // Remember the error so data flow timeouts are ignored
                        // until a measurement without an error arrives
                        errorCode.set(error)
                    }
                }
            }
            // A clean payload after any stored error, the timeout code included, resets it and
            // triggers reinitialization instead of being parsed.
            errorCode.getAndSet(-1) != -1 -> {
                // The previous error has cleared, re-initialize the connection
                bleConnectionManager.initialize()
            }
            else -> {
                launch {
                    collectTargets(result)
                }.invokeOnCompletion {
                    // cancel data flow timeout job now that data has been received
                    cancelTimeoutJob()
                }
                // Arms a timer only if none is pending; completing a collection cancels it, so it
                // fires only when no collection completes within the timeout.
                startTimeoutJob()
            }
        }

        return null
    }

    override fun onTargetGone(target: RadarTarget) {
        // The map was already cleared, for example by setMonitoring(false), so TargetsAllGone is
        // not posted again.
        if (targets.isEmpty()) return
        // An id not in the map recycles nothing but still posts an event below.
        targets.remove(target.targetId)?.let { recycledTargets.add(it) }

        if (targets.isEmpty()) {
            // The target watcher calls in from a background dispatcher, so the event is posted to
            // the main thread.
            latestData?.postValue(DeviceEvent.TargetsAllGone)
        } else {
            latestData?.postValue(
                DeviceEvent.TargetGone(
                    target,
                    findHighestThreatTarget()
                )
            )
        }
    }

    /**
     * Final shutdown: cancelling job stops launched coroutines, and removing the observer ends
     * state updates.
     */
    private fun stopMonitoring() {
        job.cancel()
        cancelTimeoutJob()
        bleConnectionManager.observeConnectionState().removeObserver(deviceStateObserver)
        setMonitoring(false)
    }

    /**
     * Turning off clears tracked and pooled targets and stops the watcher, but only when targets
     * exist.
     */
    private fun setMonitoring(monitoring: Boolean) {
        operational.set(monitoring)
        if (!monitoring && !targets.isEmpty()) {
            targets.clear()
            recycledTargets.clear()
            systemStateWatcher.stop()
        }
    }

    /**
     * Covers every tracked target, including ones from earlier payloads; returns Unknown when the
     * map is empty.
     */
    private fun findHighestThreatTarget(): ThreatLevel {
        return targets.values.maxByOrNull { it.threatLevel }?.threatLevel ?: ThreatLevel.Unknown
    }

    private suspend fun parseTargetAt(bytes: ByteArray, index: Int): RadarTarget? = withContext(scope) {
        val targetBytes = radarMeasurementParser.getTargetBytes(index, bytes)
        val targetId = targetParser.getTargetId(targetBytes)
        val threatLevel = ThreatLevel.fromValue(targetParser.getStatusBits(targetBytes))
        val rangeMeters = targetParser.getTargetValue(targetBytes)
        val speedMetersPerSecond = targetParser.getTargetLevel(targetBytes)

        // The accepted range is 1 to 154 inclusive; 0 or 155 returns null, so the target is
        // neither tracked nor watched.
        if (rangeMeters <= 0 || rangeMeters > 154)
            return@withContext null

        val target: RadarTarget

        // Check if the target already exists
        val currentTarget = targets[targetId]
        if (currentTarget == null) {
            // New target detected, check if there's recycled target available
            val recycledTarget = recycledTargets.poll()
            if (recycledTarget == null) {
                // Create a new target
                target = RadarTarget(targetId, threatLevel, rangeMeters, speedMetersPerSecond)
            } else {
                // Re-use recycled target
                target = recycledTarget
                // The pooled object still holds its previous target's values, so each field is
                // overwritten.
                target.targetId = targetId
                target.threatLevel = threatLevel
                target.rangeMeters = rangeMeters
                target.speedMetersPerSecond = speedMetersPerSecond
            }
            targets[targetId] = target
        } else {
            // Update the threat level
            currentTarget.threatLevel = threatLevel
            // Update the range
            currentTarget.rangeMeters = rangeMeters
            // Update speed
            currentTarget.speedMetersPerSecond = speedMetersPerSecond
            // Update reference
            target = currentTarget
        }

        // Let the system state watcher know that we're monitoring this target
        systemStateWatcher.watch(target)

        target
    }

    /**
     * Parses every target slot concurrently and posts one event; with 3 slots and one at range 0,
     * the event lists 2 targets.
     */
    private suspend fun collectTargets(bytes: ByteArray) = withContext(scope) {
        val numTargets = radarMeasurementParser.getTargetCount(bytes)
        val jobs = mutableListOf<Deferred<Unit>>()
        val parsedTargets = ArrayList<RadarTarget>()
        // Guards parsedTargets, an ArrayList appended from parallel async blocks; its order
        // follows completion, not slot index.
        val mutex = Mutex()
        repeat(numTargets) { i ->
            jobs += async {
                val target = parseTargetAt(bytes, i)
                if (target != null) {
                    mutex.withLock { parsedTargets += target }
                }
            }
        }
        jobs.awaitAll()

        if (!parsedTargets.isEmpty()) {
            val deviceEvent = DeviceEvent.TargetsDetected(
                radarMeasurementParser.getPacketType(bytes),
                parsedTargets,
                findHighestThreatTarget(),
            )
            latestData?.postValue(deviceEvent)
        }
    }

    /**
     * Shares the lock with cancelTimeoutJob so starting and cancelling never interleave on
     * timeoutJob.
     */
    private fun startTimeoutJob() = synchronized(this) {
        if (timeoutJob == null) {
            // 2000 ms applies when the LiveData holds no value.
            val timeout: Long = dataFlowTimeoutMillis.value ?: 2000L
            timeoutJob = launch {
                delay(timeout)
                // 2989 is the error code reported for a data flow timeout
                if (operational.get() && errorCode.compareAndSet(-1, 2989)) {
                    Log.e(TAG, "Data flow timeout! Haven't received data in the past $timeout ms.")
                    // errorCode is set to prevent duplicate error alerts
                    bleConnectionManager.checkCommand(
                        ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION,
                        2989
                    )
                } else {
                    Log.d(
                        TAG,
                        "Ignored data flow timeout: ${if (operational.get()) "currently handling error (${errorCode.get()})" else "connection not operational"}"
                    )
                }
            }
        }
    }

    private fun cancelTimeoutJob() = synchronized(this) {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    companion object {
        private const val TAG = "RadarMeasCharacteristicHandler"
    }
}
