/*
 * Runs suspending blocks one at a time. Each caller of executeWithPriority suspends until it
 * becomes the current operation, then runs its block, and its finally block hands the slot to the
 * next queued operation. The pending heap, current and open are guarded by the monitor of pending.
 * close cancels the scopes of the running caller and all waiting callers.
 */
package operation.queue

import java.util.PriorityQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine

class OperationQueue() {

    private var current: Operation? = null

    private val pending = PriorityQueue<Operation>()

    private var open = true

    fun close(): Unit {
        val parents = synchronized(pending) {
            open = false
            pending.map { it.parent }
                .also { pending.clear() }
        }
        current?.parent?.cancel("OperationQueue closed")
        for (parent in parents) parent.cancel("OperationQueue closed")
    }

    suspend fun <T : Any?> executeWithPriority(priority: Int, block: suspend () -> T): T = supervisorScope {
        val parent = coroutineContext[Job]!!
        var operation: Operation? = null

        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val queued = Operation(priority, parent) {
                    continuation.resume(Unit)
                }
                operation = queued
                synchronized(pending) {
                    // A closed queue cancels the caller's scope, which cancels this wait so the
                    // block does not run.
                    if (!open) parent.cancel("OperationQueue is closed")
                    if (current == null) {
                        current = queued
                        queued.callback()
                    } else {
                        pending.add(queued)
                    }
                }
            }
            block()
        } finally {
            // Runs on success, failure or cancellation. Removing the entry drops a cancelled
            // waiter, and only the finishing current operation promotes the next one.
            operation?.let { completed ->
                val next = synchronized(pending) {
                    pending.remove(completed)
                    if (current == completed) return@synchronized pending.poll().also { current = it }
                    null
                }
                next?.callback?.invoke()
            }
        }
    }

    suspend fun <T : Any?> execute(block: suspend () -> T): T = executeWithPriority(0, block)

    companion object

    private class Operation(
        private val priority: Int,
        val parent: Job,
        val callback: () -> Unit,
    ) : Comparable<Operation> {

        private val timestamp = System.currentTimeMillis()

        override operator fun compareTo(other: Operation): Int {
            // Higher priority numbers are polled first, and equal priorities go oldest first. For
            // example, comparing priority 0 with priority 5 gives 1, so the priority 5 operation
            // runs first.
            val newer = if (priority == other.priority) timestamp >= other.timestamp else priority <= other.priority
            return if (newer) 1 else -1
        }
    }
}
