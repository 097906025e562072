package app.queue

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.PriorityQueue

/**
 * A queue for storing and executing asynchronous operations in a concurrency-safe fashion.
 */
class SendQueue {
    /**
     * This queue is also the lock guarding currentOperation and open, so every read or write of
     * them happens inside synchronized(queue).
     */
    private val queue: PriorityQueue<QueuedOperation> = PriorityQueue<QueuedOperation>()
    private val scope: CompletableJob = SupervisorJob()
    private var currentOperation: QueuedOperation? = null
    private var open: Boolean = true

    /**
     * Close the queue and prevent any further operations from being executed.
     */
    fun close() {
        synchronized(queue) {
            queue.clear()
            open = false
        }

        // Cancelling the supervisor job also cancels every QueuedOperation created with it as
        // parent, so waiting and running callers fail with cancellation.
        scope.cancel("OperationQueue closed")
    }

    /**
     * Returns whether the queue is open. An open queue accepts and executes operations.
     */
    fun isOpen(): Boolean {
        val isOpen: Boolean
        synchronized(queue) {
            isOpen = open
        }
        return isOpen
    }

    /** Execute the specified asynchronous operation. */
    suspend fun <T> executeWithPriority(priority: Int, block: suspend () -> T): T {
        val operation = QueuedOperation(priority, scope)
        synchronized(queue) {
            // With no operation running, this one starts at once. Otherwise it waits until the
            // finishing operation hands over.
            if (currentOperation == null) {
                currentOperation = operation
                // Completing the operation wakes up the coroutine awaiting it.
                operation.complete(Unit)
            } else {
                queue.add(operation)
            }
        }

        return try {
            coroutineScope {
                operation.await()
                // Running under the supervisor job lets close() cancel the block.
                withContext(scope) {
                    block()
                }
            }
        } finally {
            val next: QueuedOperation?
            synchronized(queue) {
                // The operation was cancelled before it was ever handed over, so only drop it from
                // the queue and keep the current one.
                if (currentOperation != operation) {
                    queue.remove(operation)
                    next = null
                } else {
                    // Hands over to the best waiting operation. When the queue is empty this sets
                    // currentOperation to null, so the next caller runs immediately.
                    next = queue.poll()
                    currentOperation = next
                }
            }

            // Completed outside the lock so the woken coroutine never contends with it.
            next?.complete(Unit)
        }
    }

    suspend fun <T> execute(block: suspend () -> T): T {
        return executeWithPriority(0, block)
    }

    companion object

    /**
     * A queued operation stored in the SendQueue. It is a CompletableDeferred that can be
     * sorted; completing it signals the coroutine awaiting it to run the operation.
     * @param priority The priority of this operation. Operations with higher priority are
     * executed first.
     * @property enqueuedAt The time at which the operation was received.
     */
    private class QueuedOperation(private val priority: Int, parent: Job): CompletableDeferred<Unit> by CompletableDeferred<Unit>(parent), Comparable<QueuedOperation> {
        private val enqueuedAt: Long = System.currentTimeMillis()

        /**
         * Compare the priority of this operation against another operation.
         * @return A value less than zero if this operation has higher priority,
         * or greater than zero if the other operation has higher priority. For equal
         * priorities, operations with earlier enqueue times take precedence.
         */
        override fun compareTo(other: QueuedOperation): Int {
            // We compare against priority first, and sort by the time at which the operations
            // were enqueued if the priority is equal. The operation with the earliest
            // "enqueued at" time should come first.
            return when {
                // PriorityQueue polls the smallest element first, so priority 5 runs before 0.
                priority > other.priority -> -1
                priority < other.priority -> 1
                else -> when {
                    enqueuedAt < other.enqueuedAt -> -1
                    else -> 1
                }
            }
        }
    }
}
