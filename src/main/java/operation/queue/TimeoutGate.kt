/*
 * Fails a deferred result with TimeoutException once more than timeoutMillis pass since the last
 * reset, unless complete or completeExceptionally ends it first. awaitTimeout loops and re-reads
 * the reset time on each turn, so resets made during a wait push the deadline back.
 */
package operation.queue

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

internal class TimeoutGate(private val timeoutMillis: Long, private val clock: Clock) {

    private val lastResetMillis = AtomicLong(clock.nowMillis())
    private val closed = AtomicBoolean(false)
    private val completion = CompletableDeferred<Any?>()

    fun isActive(): Boolean {
        return completion.isActive
    }

    fun reset() {
        lastResetMillis.set(clock.nowMillis())
    }

    suspend fun awaitTimeout(): Any? {
        while (true) {
            if (!completion.isActive) return completion.await()
            if (closed.get()) return completion.await()

            val elapsed = clock.nowMillis() - lastResetMillis.get()
            if (elapsed > timeoutMillis) {
                completion.completeExceptionally(TimeoutException())
                return completion.await()
            }

            // For example, with timeoutMillis 1000 and a reset 300 ms ago, this waits 700 ms and
            // then loops to check again.
            val remaining = timeoutMillis - elapsed

            try {
                val result = withTimeoutOrNull(remaining) { completion.await() }
                // A null comes either from the timer or from completion with a null value. In the
                // second case, the isActive check on the next turn returns the result.
                if (result != null) return completion.await()
            } catch (e: CancellationException) {
                if (closed.get()) return completion.await()
                completion.completeExceptionally(e)
            }
        }
    }

    fun complete(value: Any?) {
        completion.complete(value)
    }

    fun completeExceptionally(error: Throwable) {
        completion.completeExceptionally(error)
    }
}
