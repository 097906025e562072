/*
 * Sends responses without blocking the caller: sendResponse launches a job that sends the status
 * and payload, and logs rather than rethrows an IOException.
 */
package app.queue

import gfdi.GfdiLogger
import gfdi.Responder
import gfdi.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope
import java.io.IOException
import kotlinx.coroutines.launch as launchJob

fun Responder.sendResponse(
    coroutineScope: CoroutineScope,
    status: ResponseStatus,
    payload: ByteArray = byteArrayOf()
) {
    // This calls the launch extension defined below, so the send runs inside a supervisorScope.
    coroutineScope.launch {
        try {
            send(status, payload)
        } catch (exception: IOException) {
            val logger = org.slf4j.LoggerFactory.getLogger(GfdiLogger.formatMessage("Responder", this, null))
            logger.warn("Failed to send response")
        }
    }
}

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit) {
    launchJob {
        // Coroutines started inside block fail on their own rather than cancelling their siblings.
        supervisorScope {
            block()
        }
    }
}
