/*
 * Routes outgoing messages through one SendQueue per message ID and matches responses to tasks by
 * message ID alone, ignoring the transaction ID. send finds or creates the queue for the task's
 * message ID. Inside queue.execute it registers the task in tasksById, runs the task's retry loop,
 * and unregisters the task in finally. handleResponse passes the status and payload to the task
 * registered for that message ID, or returns false if none is registered. Each map is guarded by
 * its own monitor.
 */
package gfdi.connection

import app.protocol.RequestId
import gfdi.GfdiLogger
import gfdi.ResponseStatus
import org.slf4j.LoggerFactory
import app.queue.SendQueue

/**
 * A sending strategy that wraps a [SendQueue] into an [OutgoingStrategy].
 */
internal class QueuingOutgoingStrategy : OutgoingStrategy {

    private val logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("QueuingOutgoingStrategy", this, null))
    private val mutexes = mutableMapOf<Int, SendQueue>()
    private val tasksById = mutableMapOf<Int, SendMessageTask>()

    override fun handleResponse(
        transactionId: RequestId,
        messageId: Int,
        status: ResponseStatus,
        payload: ByteArray
    ): Boolean {
        val task = synchronized(tasksById) { tasksById[messageId] } ?: return false
        task.deliverResponse(status, payload)
        return true
    }

    override suspend fun send(task: SendMessageTask): ByteArray {
        val queue = synchronized(mutexes) {
            mutexes.getOrPut(task.messageId) { SendQueue() }
        }
        return queue.execute {
            synchronized(tasksById) {
                tasksById[task.messageId] = task
            }
            try {
                task.sendWithRetries()
            } finally {
                synchronized(tasksById) {
                    tasksById.remove(task.messageId)
                }
            }
        }
    }

    /**
     * Create a new Transaction ID - [RequestId] with no value
     */
    override fun newTransactionId(): RequestId = RequestId(null)

    override fun close() {
        // The queues are snapshotted and the map cleared under the lock, then closed outside it,
        // so no queue's close runs while the map monitor is held.
        val mutexes = synchronized(mutexes) {
            this.mutexes.values.toList().also { this.mutexes.clear() }
        }
        mutexes.forEach { it.close() }
    }
}
