package app.feedback

import app.device.SettingsEditor
import app.radar.systemstate.SystemStateManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackLoopHandlerTest {
    private val stored = HashMap<String, Any?>()
    private var now = 1_700_000_000L // mid-November: the days below stay in one year

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * The count is kept in stored["count"], read by getBitrate and written by setFrameRate. The
     * last count time is kept in stored["at"]. Every other call returns null.
     */
    private val settings = fake<SettingsEditor> { name, args ->
        when (name) {
            "getBitrate" -> stored["count"] ?: 0
            "setFrameRate" -> { stored["count"] = args!![0]; null }
            "getUpdatedAt" -> stored["at"]
            "setLastFeedbackCounterUpdateTimestamp" -> { stored["at"] = args!![0]; null }
            else -> null
        }
    }
    /**
     * The handler reads the time only through currentEpochSeconds, in seconds, so a day is 86 400.
     */
    private val handler = FeedbackLoopHandler(settings, fake<SystemStateManager> { name, _ ->
        if (name == "currentEpochSeconds") now else null
    })

    @Test
    fun countsOnceADayAndShowsFromTheDayAfterTheSecondCount() {
        // The second increment on the same day is not counted.
        handler.incrementCount()
        handler.incrementCount()
        assertEquals(1, settings.bitrate)
        now += 86_400
        handler.incrementCount()
        assertEquals(2, settings.bitrate)
        // The prompt is not shown on the day of the second count. It shows from the next day, and
        // reset hides it again.
        assertFalse(handler.shouldDisplayFeedbackLoop())
        now += 86_400
        assertTrue(handler.shouldDisplayFeedbackLoop())
        handler.reset()
        assertFalse(handler.shouldDisplayFeedbackLoop())
    }

    @Test
    fun optedOutUserIsNeverCountedOrAsked() {
        // After opting out the count reads -2, and the daily increments leave it there.
        handler.optOut()
        repeat(3) { now += 86_400; handler.incrementCount() }
        assertEquals(-2, settings.bitrate)
        assertFalse(handler.shouldDisplayFeedbackLoop())
    }
}
