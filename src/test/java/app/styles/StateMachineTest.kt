package app.styles

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The state machine the pairing, connection and software update flows run on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StateMachineTest {
    private class Idle : PairingState(0)
    private class Busy : PairingState(1)
    private class Done : PairingState(2)
    private class Go(val payload: String? = null) : Event(0)
    private class Stop : Event(1)

    @Test
    fun postedEventFollowsTheTransitionDeclaredForItsKind() {
        var seen: Event? = null
        /**
         * Transitions match by event kind: Go() is declared, Go("device") is posted.
         */
        val fsm = StateMachine(Idle(), setOf(Transition(Idle(), Go(), Busy()) { seen = it }))

        assertTrue(fsm.post(Go("device")))

        /**
         * A fresh Busy() compares equal to the current state, so states compare by value, not
         * identity.
         */
        assertEquals(Busy(), fsm.stateLiveDataReadOnly.value)
        assertEquals("device", (seen as Go).payload)
    }

    @Test
    fun inputWithoutTransitionOrInAFinalStateIsRejected() {
        val fsm = StateMachine(
            Idle(),
            setOf(Transition(Idle(), Go(), Done()), Transition(Done(), Stop(), Idle())),
            setOf(Done()),
        )

        // Idle has no transition on Stop.
        assertFalse(fsm.post(Stop()))
        assertTrue(fsm.post(Go()))
        // Done is final, so its declared Stop transition is never taken.
        assertFalse(fsm.post(Stop()))
        assertEquals(Done(), fsm.stateLiveDataReadOnly.value)
    }

    @Test
    fun eventPostedOffTheMainThreadReachesObservers() {
        val fsm = StateMachine(Idle(), setOf(Transition(Idle(), Go(), Busy())))
        var posted = false
        // post returns on another thread; the new state shows only after the main looper runs.
        Thread { posted = fsm.post(Go()) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(posted)
        assertEquals(Busy(), fsm.stateLiveDataReadOnly.value)
    }
}
