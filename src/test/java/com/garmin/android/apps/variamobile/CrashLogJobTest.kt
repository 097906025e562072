package com.garmin.android.apps.variamobile

import android.content.Context
import app.device.GeneralPrefRepo
import com.garmin.android.apps.variamobile.presentation.RunningApp
import java.util.zip.ZipFile
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The running program's crash handler (installed by VariaMobileApp): a crash keeps the program's log. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CrashLogJobTest {
    @Test
    fun anUncaughtExceptionLeavesACrashLogOfTheProgramsLog() {
        val run = RunningApp().start()

        val crashing = Thread { throw IllegalStateException("crash") }
        crashing.start()
        crashing.join()

        val path = run.app.getSharedPreferences(GeneralPrefRepo.PREF_RID, Context.MODE_PRIVATE)
            .getString(GeneralPrefRepo.PREF_KEY_LAST_CRASH_LOG_FILE, null)!!
        val log = ZipFile(path).use { it.getInputStream(it.getEntry("log.txt")).reader().readText() }
        assertTrue(log.contains("**** Start Varia 3.2.0 *****"))
    }
}
