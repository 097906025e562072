package app.logging

import android.app.Application
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogFacadeTest {

    @Test
    fun appLogAndNamedLoggerFilesAreWritten() {
        val app = RuntimeEnvironment.getApplication()
        // Initialize runs first; the test then expects one file per logger under filesDir/logs.
        LogFacade.initialize(app)
        LogFacade.getRootLogger().info("app started")
        // The logger named "MLR" writes to mlr.log, lower-cased.
        LogFacade.createLogger("MLR", false).info("link up")

        val logs = File(app.filesDir, "logs")
        // The files are read right after logging, so this holds only while each line reaches disk
        // before info returns.
        assertTrue(File(logs, "app.log").readText().contains("app started"))
        val mlr = File(logs, "mlr.log").readText()
        assertTrue(mlr.contains("link up"))
        // Not additive: the named logger's lines stay out of the app log.
        assertTrue(!File(logs, "app.log").readText().contains("link up"))
        assertTrue(LogFacade.hasLogger("MLR"))
    }
}
