package realtime.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.slf4j.LoggerFactory

/** Tells the app's own receivers about the library's device and auth events. */
object AuthBroadcaster {
    @JvmStatic
    fun send(action: String, extras: Bundle, tag: String, context: Context) {
        LoggerFactory.getLogger(tag).debug("broadcast $action")
        // setPackage makes the broadcast explicit, so other apps' receivers never get it.
        context.sendBroadcast(Intent(action).putExtras(extras).setPackage(context.packageName))
    }
}
