package gfdi.connection

import app.protocol.RequestId
import gfdi.GfdiLogger
import gfdi.ResponseStatus
import org.slf4j.LoggerFactory

/**
 * A sending strategy that assigns each message a transaction ID.
 */
internal class TxnIdOutgoingStrategy : OutgoingStrategy {

    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("TxnIdOutgoingStrategy", this, null))
    /**
     * Keyed by transaction ID; a later send with the same ID replaces the earlier entry.
     */
    private val pendingTasks = mutableMapOf<RequestId, SendMessageTask>()

    private var nextId: Int = 0

    override fun handleResponse(
        transactionId: RequestId,
        messageId: Int,
        status: ResponseStatus,
        payload: ByteArray
    ): Boolean {
        val task = synchronized(pendingTasks) { pendingTasks[transactionId] } ?: return false
        task.deliverResponse(status, payload)
        return true
    }

    override suspend fun send(task: SendMessageTask): ByteArray {
        // A null transaction ID could not be matched to a response, so it is rejected before
        // registering.
        check(task.transactionId.requestId != null) { "Transaction ID must have a value" }
        synchronized(pendingTasks) {
            pendingTasks[task.transactionId] = task
        }

        return try {
            task.sendWithRetries()
        } finally {
            synchronized(pendingTasks) {
                // Note that we can't blindly remove the task here because the same transaction id can be
                // reused by pending tasks, so only remove this task if it is still the one registered
                // for this transaction id.
                if (pendingTasks[task.transactionId] == task)
                    pendingTasks.remove(task.transactionId)
            }
        }
    }

    override fun newTransactionId(): RequestId = synchronized(this) {
        RequestId(nextId).also {
            // IDs cycle 0..31 and wrap, e.g. after 31 the next is 0, so IDs repeat once 32 have
            // been handed out.
            nextId = if (nextId == 31) 0 else nextId + 1
        }
    }

    override fun close() {
        // Tasks are snapshotted and cleared under the lock, then cancelled outside it.
        val pendingTasks = synchronized(pendingTasks) {
            pendingTasks.values.toList().also { this.pendingTasks.clear() }
        }
        pendingTasks.forEach { it.cancel() }
    }
}
