/*
 * Watches the last-activity timestamps of syncs, keyed by id, and ends once all of them are stale.
 * The monitor registers with transferHelper when it is constructed. monitorSyncs unregisters it
 * when it returns, breaks out or fails, and stop unregisters it without ending the loop.
 */
package transfer.sync

import kotlinx.coroutines.delay
import time.Clock
import app.transfer.TransferHelper
import transfer.events.DeviceState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Logs when a connection is no longer performing sync operations.
 */
class ConnectionSyncMonitor(
        private val connectionId: String? = null,
        private val transferHelper: TransferHelper = TransferHelper.getInstance(),
        private val clock: Clock = Clock.system(),
        tag: String = "",
        private val scope: ((ConnectionSyncMonitor) -> Unit)? = null,
        private val timeoutMs: Long = 15_000,
) : DeviceState {

    private val logger: Logger = LoggerFactory.getLogger(
        "CFT#${tag}Finish${connectionId?.let { "@$it" } ?: ""}"
    )

    /**
     * Last activity timestamps of the active syncs
     */
    private val isSyncing = ConcurrentHashMap<String, Long>()

    init {
        transferHelper.register(this)
    }

    suspend fun monitorSyncs() {
        try {
            while (true) {
                val now = clock.now()
                val lastActivityList = isSyncing.values.toList()
                // With timeoutMs 15000 and now 100000, stamps 80000 and 84000 both fall before
                // now, so monitoring stops; a stamp of 0 keeps it going.
                if (lastActivityList.isNotEmpty() && lastActivityList.all { it != 0L && it + timeoutMs < now }) {
                    logger.debug("No new syncs started within $timeoutMs ms")
                    isSyncing.clear()
                    return
                }
                delay(timeoutMs)
                // An empty map ends the loop only after one full wait.
                if (isSyncing.isEmpty()) break
            }
            logger.warn("No active syncs")
        }catch (e: Exception) {
            // errors end the monitoring silently
        } finally {
            transferHelper.unregister(this)
        }
    }


    fun stop() {
        transferHelper.unregister(this)
    }

    companion object {
        private val sharedInstance = AtomicReference<ConnectionSyncMonitor?>(null)

    }
}
