package timesync

import android.text.format.DateUtils
import binary.io.writeUInt32
import binary.io.writeUInt8
import gfdi.ConnectionListener
import gfdi.DeviceInfo
import gfdi.Gfdi
import gfdi.GuidException
import gfdi.MessageListener
import gfdi.Messenger
import gfdi.RequestFailedException
import gfdi.Responder
import gfdi.ResponseStatus
import kotlinx.coroutines.*
import support.ZoneRulesProvider
import app.queue.sendResponse as respond
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Date
import java.util.TimeZone

class CurrentTimeManager : MessageListener, ConnectionListener {
    private lateinit var logger: org.slf4j.Logger
    private lateinit var messenger: Messenger
    private lateinit var deviceInfo: DeviceInfo
    private val scope = CoroutineScope(CoroutineName("CurrentTimeManager"))
    private val lock = Any()
    private var pendingJob: CompletableDeferred<Unit>? = null

    override fun getSupportedFeatures(): Set<Int> = setOf(71)

    companion object {
        // Converts milliseconds to whole seconds, truncating toward zero, then subtracts a fixed
        // offset. For example, 1_500 ms becomes 1 - 631_065_600.
        private fun toGpsTime(timeMs: Long) = (timeMs / DateUtils.SECOND_IN_MILLIS) - 631_065_600

        private fun computeTransitions(timeZone: TimeZone, time: Long): Pair<Long, Long> {
            // Fetch the next transition time for the current TZ rules
            val ruleProvider = ZoneRulesProvider.rulesFor(timeZone)
            // When x returns its input unchanged, the zone has no upcoming transition, and both
            // values are reported as 0.
            val nextTransition = ruleProvider.x(time)

            if (time == nextTransition) {
                // No upcoming transition
                return Pair(0, 0)
            }

            var transition1 = 0L
            var transition2 = 0L

            // The next transition decides the order. If daylight time is in effect just after it,
            // that transition is the start and the following one is the end.
            if (timeZone.inDaylightTime(Date(nextTransition))) {
                // Next transition starts DST, the one after it ends DST
                transition1 = (nextTransition / 1_000) - 631_065_600
                // Searching a day past nextTransition makes x return the transition after it
                // rather than the same one again.
                transition2 = (ruleProvider.x(nextTransition + DateUtils.DAY_IN_MILLIS) / 1_000) - 631_065_600
            } else {
                // Next transition ends DST, the one after it starts DST
                transition1 = (ruleProvider.x(nextTransition + DateUtils.DAY_IN_MILLIS) / 1_000) - 631_065_600
                transition2 = (nextTransition / 1_000) - 631_065_600
            }

            // An override time of -1 means there is no override. Otherwise it replaces only one of
            // the two transitions.
            if (TimeOverride.overrideMillis() != -1L) {
                // An override time replaces one of the transitions
                if (TimeOverride.overridesStart()) {
                    // Use the override as the start of DST
                    transition1 = (TimeOverride.overrideMillis() / 1_000) - 631_065_600
                } else {
                    // Use the override as the end of DST
                    transition2 = (TimeOverride.overrideMillis() / 1_000) - 631_065_600
                }
            }
            return Pair(transition1, transition2)
        }

        private fun getUtcOffsetSeconds(timeZone: TimeZone, time: Long): Int {
            // Fetch the current UTC Offset
            val rawOffset = timeZone.getOffset(time)
            // Integer division drops sub-second offsets. For example, an offset of 3_600_000 ms
            // gives 3600.
            return (rawOffset / DateUtils.SECOND_IN_MILLIS).toInt()
        }
    }

    override fun onConnectionClosed(connectionId: String) {
        synchronized(lock) {
            // The deferred is taken and cleared under the lock but completed outside it, so a
            // waiter never finishes while the lock is held.
            pendingJob.also { pendingJob = null }
        }?.completeExceptionally(GuidException("Connection closed"))
        // After this the scope is cancelled, so later responses launched on it will not run.
        scope.cancel("CurrentTimeManager closed")
    }

    override fun onDeviceConnected(deviceInfo: DeviceInfo, messenger: Messenger) {
        logger = org.slf4j.LoggerFactory.getLogger(Gfdi.createTag("CurrentTimeManager", this, deviceInfo.connectionId))
        this.messenger = messenger
        this.deviceInfo = deviceInfo

        // Replies are sent only after start, because onMessageReceived uses logger and scope.
        messenger.registerListener(5052, this)
    }

    /** Answers the device's current time request */
    override fun onMessage(type: Int, payload: ByteArray, responder: Responder) {
        // At least 4 bytes are needed because the first 4 are echoed back; a shorter payload is
        // rejected with LENGTH_ERROR.
        if (payload.size < 4) {
            logger.warn("Invalid current time payload")
            responder.respond(scope, ResponseStatus.LENGTH_ERROR)
            return
        }

        // Fetch current time in system TZ
        val time = System.currentTimeMillis()
        val timeZone = TimeZone.getDefault()

        // The response holds 20 bytes: a 4-byte echo followed by four 32-bit values.
        ByteArrayOutputStream(20).apply {
            write(payload, 0, 4) // The first four request bytes are echoed back

            // Construct the body of the response
            writeUInt32(toGpsTime(time))              // Current time
            writeUInt32(getUtcOffsetSeconds(timeZone, time))  // Current UTC offset

            val (transition1, transition2) = computeTransitions(timeZone, time)
            writeUInt32(transition1)                // Start of DST
            writeUInt32(transition2)                  // End of DST
        }.run {
            responder.respond(scope, ResponseStatus.ACK, toByteArray())
        }
        // Answering the request releases any syncTime call that is waiting for it.
        synchronized(lock) {
            pendingJob.also { pendingJob = null }
        }?.complete(Unit)
    }


    /**
     * The device info and messenger come from start, so they must be set before this call.
     */
    suspend fun syncTime() {
        // With configuration flag 71 the device is told the time changed and then requests it itself
        if (deviceInfo.configurationFlags.contains(71)) {
            try {
                // A still-active pending deferred is reused, so concurrent callers all wait on the
                // same device request. It is set before the event goes out, so a request that
                // arrives before the event's reply still releases it.
                synchronized(lock) {
                    (pendingJob?.takeIf { it.isActive }) ?: CompletableDeferred<Unit>().also { pendingJob = it }
                }.also {
                    messenger.sendRequest(5030, byteArrayOf(SystemEventType.TIME_UPDATED.code, 0))
                    // If no request arrives within 5 seconds, the timeout is rethrown as a
                    // GuidException.
                    withTimeout(5_000) {
                        it.await()
                    }
                }
            } catch (e: IOException) {
                throw GuidException("Failed to send time updated system event", e)
            } catch (e: RequestFailedException) {
                throw GuidException("Failed to send time updated system event", e)
            } catch (e: TimeoutCancellationException) {
                throw GuidException("Timed out waiting for device to request time", e)
            }
            return
        }
        // This path is used when the device lacks flag 71, and it pushes the settings directly.
        ByteArrayOutputStream().apply {
            // Entry count, then each entry as id, length and value
            writeUInt8(5)
            val time = System.currentTimeMillis()
            val timeZone = TimeZone.getDefault()

            writeUInt8(1)
            writeUInt8(4)
            writeUInt32(toGpsTime(time))

            // Daylight savings is reported only while daylight time is in effect; otherwise 0 is
            // sent.
            val currentDstOffsetMs = if (timeZone.inDaylightTime(Date(time))) timeZone.dstSavings else 0

            writeUInt8(2)
            writeUInt8(4)
            writeUInt32((currentDstOffsetMs / DateUtils.SECOND_IN_MILLIS).toInt())

            writeUInt8(3)
            writeUInt8(4)
            writeUInt32(getUtcOffsetSeconds(timeZone, time))

            val (transition1, transition2) = computeTransitions(timeZone, time)
            writeUInt8(4)
            writeUInt8(4)
            writeUInt32(transition1)
            writeUInt8(5)
            writeUInt8(4)
            writeUInt32(transition2)
        }.run {
            try {
                messenger.sendRequest(5026, toByteArray())
            } catch (e: IOException) {
                throw GuidException("Failed to send time settings", e)
            } catch (e: RequestFailedException) {
                // Only "not supported" is tolerated, with a log entry; any other failure status is
                // thrown.
                when (e.status) {
                    ResponseStatus.UNKNOWN_OR_NOT_SUPPORTED -> {
                        // The device does not handle this message
                        logger.debug("Device does not support synchronizing time.")
                    }
                    else -> {
                        throw GuidException("Failed to send time settings", e)
                    }
                }
            }
        }
    }
}
