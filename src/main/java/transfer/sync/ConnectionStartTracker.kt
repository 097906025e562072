/*
 * Resolves a DeviceInfo result for a set of connection ids through a CompletableDeferred.
 * addConnections adds the ids not marked NO_ITEMS to the pending set. If the set is empty, the
 * tracker completes with null at once; otherwise it registers with transferHelper. awaitResult
 * then waits up to timeoutMs, 120 s by default, and unregisters however it ends.
 */
package transfer.sync

import gfdi.DeviceInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import app.transfer.TransferHelper
import transfer.events.ConnectionSyncState
import transfer.events.DeviceState
import transfer.events.SyncStatus
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tracks connections with pending syncs and lets a caller wait for the result.
 */
class ConnectionStartTracker(
        private val connectionId: String? = null,
        private val transferHelper: TransferHelper = TransferHelper.getInstance(),
        tag: String = "",
        private val timeoutMs: Long = 120_000,
) : DeviceState {

    /**
     * The logger is named CFT#<tag>Start@<id>, without the @ part when connectionId is null.
     */
    private val logger: Logger = LoggerFactory.getLogger(
        "CFT#${tag}Start${connectionId?.let { "@$it" } ?: ""}"
    )

    private val scope = CompletableDeferred<DeviceInfo?>()
    private val pendingIds = CopyOnWriteArraySet<String>()
    private val states = ConcurrentHashMap<String, ConnectionSyncState>()

    /**
     * Waits up to the timeout for the result
     * @return the result, or null if none
     */
    suspend fun awaitResult(): DeviceInfo? {
        try {
            return withTimeout(timeoutMs){ scope.await() }
        } catch (ex: Exception) {
            // Fails the deferred with the same exception, a timeout included, so later awaits fail
            // as well.
            scope.completeExceptionally(ex)
            throw ex
        } finally {
            transferHelper.unregister(this)
        }
    }

    private fun completeWith(gfdi: DeviceInfo?) {
        scope.complete(gfdi)
        transferHelper.unregister(this)
    }

    fun addConnections(connectionIds: Collection<String>) {
        val newPending = HashSet<String>(connectionIds)
        for (id in connectionIds) {
            // An id with no recorded state stays pending.
            val deviceState = states[id]?.status
            if(deviceState == SyncStatus.NO_ITEMS){
                newPending.remove(id)
            }
        }
        pendingIds.addAll(newPending)
        if (pendingIds.isEmpty()) {
            completeWith(null)
        } else if (scope.isActive) {
            transferHelper.register(this)
        }
    }

    fun getPendingIds(): Collection<String?> {
        return pendingIds
    }

}
