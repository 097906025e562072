package app.ble

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where the handlers post their events, until [until] holds or [millis] pass. */
fun waitForMain(millis: Long = 2000, until: () -> Boolean) {
    // The bound is wall-clock; the loop idles and checks at least once, even for zero millis.
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
}
