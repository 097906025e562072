package operation.queue

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeoutGateTest {

    @Test
    fun completedGateReturnsItsValue() = runBlocking {
        // The clock never moves, so only the completion can end the wait.
        val gate = TimeoutGate(1000, Clock { 0L })
        gate.complete("done")
        assertEquals("done", gate.awaitTimeout())
    }

    @Test
    fun gateTimesOutOnceTheClockPassesTheLastReset() = runBlocking {
        var now = 0L
        val gate = TimeoutGate(1000, Clock { now })
        now = 900
        gate.reset()
        now = 1500 // 600 ms after the reset: still open, so a completion in the remaining time wins
        val waiting = async { gate.awaitTimeout() }
        // Lets the waiter start first, so the completion arrives while it waits rather than
        // before.
        delay(50)
        gate.complete("in time")
        assertEquals("in time", waiting.await())

        val expired = TimeoutGate(1000, Clock { now })
        now = 2600 // 1100 ms after this gate's start: expired
        val error = runCatching { expired.awaitTimeout() }.exceptionOrNull()
        assertTrue(error is TimeoutException)
    }
}
